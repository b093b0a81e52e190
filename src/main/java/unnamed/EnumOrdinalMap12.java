/*
 * Gives switch code a case number for each SwitchKind constant: PRIMARY 1, SECONDARY 2, TERTIARY
 * 3, and any other constant 0.
 */
package unnamed;

public class EnumOrdinalMap12
{
	// Maps each constant's ordinal to its case index.
	public static int[] ordinalMap = new int[SwitchKind.values().length];
	public ValueHolder holder;

	static
	{
		// A constant missing at run time throws NoSuchFieldError, which is ignored so the
		// remaining entries still fill.
		try
		{
			ordinalMap[SwitchKind.PRIMARY.ordinal()] = 1 & ~0x7ba4;
		}
		catch( NoSuchFieldError e ) {}
		try
		{
			ordinalMap[SwitchKind.SECONDARY.ordinal()] = 0x202 & 0x1caa;
		}
		catch( NoSuchFieldError e ) {}
		try
		{
			ordinalMap[SwitchKind.TERTIARY.ordinal()] = 0x9cf & 0x603;
		}
		catch( NoSuchFieldError e ) {}
	}
}
