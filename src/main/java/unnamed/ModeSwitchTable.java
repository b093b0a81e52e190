package unnamed;

public class ModeSwitchTable {
	public static String classId;
	public NameLookupTask handler;
	public static int[] ordinalIndex = new int[ModeSwitchKind.values().length];
	public SoundLogger codec;

	static {
		ModeSwitchTable.classId = "CL_00002569";
		// Each entry has its own guard, so a ModeSwitchKind constant missing at run time skips only
		// its slot. Unfilled slots stay 0 and match no case.
		try {
			ordinalIndex[ModeSwitchKind.PRIMARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[ModeSwitchKind.SECONDARY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[ModeSwitchKind.TERTIARY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[ModeSwitchKind.QUATERNARY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[ModeSwitchKind.QUINARY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[ModeSwitchKind.SENARY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[ModeSwitchKind.SEPTENARY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
