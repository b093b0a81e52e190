/*
 * Builds its own ordinal table for ModeType at class load, with numbering separate from
 * ModeBinding's.
 */
package unnamed;

public class ModeTypeOrdinals {

	// Maps each ModeType ordinal to its switch case index
	public static int[] ordinalMap = new int[ModeType.values().length];

	static {
		try {
			// Values come to BETA 1, GAMMA 2, DELTA 3, EPSILON 4, ZETA 5; ALPHA, any unlisted
			// ordinal and any constant missing at run time stay 0.
			ordinalMap[ModeType.BETA.ordinal()] = 0x21 & 0x2407;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.GAMMA.ordinal()] = 0x442 & 0x70be;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.DELTA.ordinal()] = 0x60d3 & 0x423;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.EPSILON.ordinal()] = ~0x4fea & 0x4086;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.ZETA.ordinal()] = ~0x3af2 & 0x255;
		} catch (NoSuchFieldError e) {}
	}

}
