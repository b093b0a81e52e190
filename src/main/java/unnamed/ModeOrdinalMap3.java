/*
 * Builds a table from each ModeType ordinal to a case number from 1 to 6, for a switch over
 * ModeType.
 */
package unnamed;

public class ModeOrdinalMap3 {
	public TankEntity modeHolder;
	// Switch case number for each ModeType constant.
	public static int[] modeOrdinals = new int[ModeType.values().length];

	static {
		// Each store has its own try, so a constant absent at run time leaves its slot at 0
		// instead of failing class setup.
		try {
			modeOrdinals[ModeType.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			modeOrdinals[ModeType.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			modeOrdinals[ModeType.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			modeOrdinals[ModeType.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			modeOrdinals[ModeType.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			modeOrdinals[ModeType.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}

	public ModeOrdinalMap3() {
	}

}
