package unnamed;

public class ModeSwitchMap5 {
	public ModeOwner owner;
	public ModeSource source;
	/**
	 * Sized to all Mode constants. Ordinals not assigned below stay 0, so no case label matches
	 * them.
	 */
	public static int[] switchMap = new int[Mode.values().length];
	public ModeTarget target;

	// Case labels per Mode ordinal; constants missing at runtime are skipped.
	static {
		try {
			switchMap[Mode.THIRD.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			switchMap[Mode.FIRST.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			switchMap[Mode.SECOND.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
	}
}
