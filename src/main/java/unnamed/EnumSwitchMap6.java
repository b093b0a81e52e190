package unnamed;

public class EnumSwitchMap6 {
	public TypedEntryHolder ownerRef;
	public ItemStackSpec nameRef;
	public EntryTable kindRef;
	public FloatingItem typeRef;
	// maps each constant's ordinal to its switch case number
	public static int[] switchMap = new int[ModeKind.values().length];

	static {
		try {
			switchMap[ModeKind.PRIMARY.ordinal()] = 0x4003 & 0x2001;
		} catch (NoSuchFieldError e) {}
		try {
			switchMap[ModeKind.SECONDARY.ordinal()] = 0x1903 & ~0x7B79;
		} catch (NoSuchFieldError e) {}
	}

	/** The case numbers the hoe's switch reads by dirt variant: plain dirt 1, coarse dirt 2. */
	public static int[] ordinalMap = new int[DirtType.values().length];

	static {
		ordinalMap[DirtType.DIRT.ordinal()] = 1;
		ordinalMap[DirtType.COARSE_DIRT.ordinal()] = 2;
	}
}
