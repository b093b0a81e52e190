/*
 * Fills two ordinal-to-case tables at class load: ModeKind FIRST to FIFTH become 1 to 5, and
 * SideKind FIRST and SECOND become 1 and 2. Any slot that is never set reads 0.
 */
package unnamed;

public class ModeSwitchMap {
	public NettyEventLoopProvider holder;
	// Map ModeKind and SideKind ordinals to switch case numbers
	public static int[] modeSwitch = new int[ModeKind.values().length];
	public static int[] sideSwitch;

	static {
		try {
			modeSwitch[ModeKind.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			modeSwitch[ModeKind.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			modeSwitch[ModeKind.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			modeSwitch[ModeKind.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			modeSwitch[ModeKind.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		// Created inside the static block before its entries are set, and sized by SideKind rather
		// than ModeKind.
		sideSwitch = new int[SideKind.values().length];
		try {
			sideSwitch[SideKind.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			sideSwitch[SideKind.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
