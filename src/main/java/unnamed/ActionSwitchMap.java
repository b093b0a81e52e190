/*
 * Builds two tables at class load that turn enum ordinals into case numbers: ActionKind FIRST to
 * TENTH become 1 to 10, and Direction NORTH, SOUTH, WEST, EAST become 1 to 4. Any slot that is
 * never assigned reads 0.
 */
package unnamed;

public class ActionSwitchMap {
	// Maps ActionKind ordinals to switch case numbers
	public static int[] actionSwitch = new int[ActionKind.values().length];

	static {
		// Each assignment has its own try. A constant that is absent from the enum at run time
		// throws NoSuchFieldError, which leaves only its own slot at 0 while the remaining slots
		// still get filled.
		try {
			actionSwitch[ActionKind.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.SEVENTH.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.EIGHTH.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.NINTH.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			actionSwitch[ActionKind.TENTH.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
	}

    /**
     * Sized by Direction.values(), so the ordinal of any Direction constant is a valid index.
     */
    public static int[] directionOrdinals = new int[ Direction.values().length ];
    public EntityFishHook renderer;
    public AnimationController context;
    public LatencyHandler state;

    static
    {
        try{ directionOrdinals[Direction.NORTH.ordinal()] = 1; }catch (NoSuchFieldError e) {}
        try{ directionOrdinals[Direction.SOUTH.ordinal()] = 2; }catch (NoSuchFieldError e) {}
        try{ directionOrdinals[Direction.WEST.ordinal()] = 3; }catch (NoSuchFieldError e) {}
        try{ directionOrdinals[Direction.EAST.ordinal()] = 4; }catch (NoSuchFieldError e) {}
    }
}
