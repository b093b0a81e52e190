/*
 * Builds, once at class load, a table from SwitchKind ordinals to case numbers 1 to 5; any ordinal
 * not set here keeps 0.
 */
package unnamed;

// Maps SwitchKind ordinals to the case numbers used by switch statements.
public class TypeSwitchMap {
	public SwitchMapContext context;
	public SwitchMapHandle handle;
	public SwitchMapRef ref;
	public static int[] ordinalMap = new int[SwitchKind.values().length];
	public SwitchMapLink link;

	static {
		// Each mapping has its own try, so a constant missing at run time only leaves its slot at
		// 0 instead of failing the whole table.
		try {
			ordinalMap[SwitchKind.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}

		try {
			ordinalMap[SwitchKind.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}

		try {
			ordinalMap[SwitchKind.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}

		try {
			ordinalMap[SwitchKind.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {}

		try {
			ordinalMap[SwitchKind.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {}

	}
}
