package unnamed;

public class ModeSwitchTable {
	public static String classId;
	public NameLookupTask handler;
	public static int[] ordinalIndex = new int[SwitchMode.values().length];
	public SoundLogger codec;

	static {
		ModeSwitchTable.classId = "CL_00002569";
		// Each entry has its own guard, so a SwitchMode constant missing at run time skips only
		// its slot. Unfilled slots stay 0 and match no case.
		try {
			ordinalIndex[SwitchMode.PRIMARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[SwitchMode.SECONDARY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[SwitchMode.TERTIARY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[SwitchMode.QUATERNARY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[SwitchMode.QUINARY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[SwitchMode.SENARY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalIndex[SwitchMode.SEPTENARY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
