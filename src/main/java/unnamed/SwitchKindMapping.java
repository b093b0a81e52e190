package unnamed;

public class SwitchKindMapping
{
	public SourceEntry source;
	public TargetEntry target;
	
	/** Case number for each SwitchKind ordinal. */
	public static int[] kindOrdinals = new int[SwitchKind.values().length];
	public static String classId = "CL_00002517";
	
	static
	{
		// Each entry sits in its own try, so a constant missing from SwitchKind at run time leaves
		// its slot 0 instead of failing class initialisation.
		try
		{
			kindOrdinals[SwitchKind.PRIMARY.ordinal()] = 0x2603 & ~0x6efe;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			kindOrdinals[SwitchKind.SECONDARY.ordinal()] = ~0x7ff1 & 0x3003;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			kindOrdinals[SwitchKind.TERTIARY.ordinal()] = 0x412f & 0x2283;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			kindOrdinals[SwitchKind.QUATERNARY.ordinal()] = 0x4025 & 0x784;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			kindOrdinals[SwitchKind.QUINARY.ordinal()] = ~0x58da & 0x8cd;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			kindOrdinals[SwitchKind.SENARY.ordinal()] = ~0x7ee9 & 0x204e;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
