/*
 * Fills, once at class load, a table from ModeType ordinals to case numbers; the four binding
 * fields start null.
 */
package unnamed;

public class ModeBinding {

	public BindingSource source;
	// Maps each ModeType ordinal to its switch case index
	public static int[] ordinalMap = new int[ModeType.values().length];
	public BindingTarget target;
	public BindingContext context;
	public BindingLink link;

	static {
		try {
			// Each write sits in its own try, so a constant missing at run time only leaves its
			// slot at 0; the values come to ALPHA 1, BETA 2, EPSILON 3, ZETA 4, GAMMA 5, DELTA 6.
			ordinalMap[ModeType.ALPHA.ordinal()] = 0x163 & 0x1609;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.BETA.ordinal()] = 0xa52 & ~0x2fd5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.EPSILON.ordinal()] = 0x48cb & ~0x4fec;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.ZETA.ordinal()] = 0x3814 & 0xa4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.GAMMA.ordinal()] = 0x5217 & 0x92d;
		} catch (NoSuchFieldError e) {}
		try {
			ordinalMap[ModeType.DELTA.ordinal()] = 0x1507 & 0x4806;
		} catch (NoSuchFieldError e) {}
	}

}
