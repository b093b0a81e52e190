package unnamed;

public class EnumOrdinalMap {
    public PieceFactory pieces;
    public SmoothedValue2 smoothed;
    public DependencyTracker tracker;
    // Maps each mode's ordinal to its switch case number
    public static int[] modeSwitchMap = new int[EntryMode.values().length];
    /** The same map, under the name the value packet reads. */
    public static int[] ordinalIndex = modeSwitchMap;

    static {
        // Each slot is guarded separately, so a missing constant leaves its entry at 0 instead of
        // failing class setup.
        try {
            modeSwitchMap[EntryMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeSwitchMap[EntryMode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
