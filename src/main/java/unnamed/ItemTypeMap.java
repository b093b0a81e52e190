/*
 * Fills a table at class load that turns ModeKind ordinals into case numbers 1 to 5 for FIRST to
 * FIFTH. Unassigned slots read 0, and a constant missing at run time is skipped through its caught
 * NoSuchFieldError.
 */
package unnamed;

public class ItemTypeMap {

    public IdentifiedData holder;

    public KeyHolder handler;

    // Maps ItemKind ordinals to switch case numbers
    public static int[] kindSwitch = new int[ModeKind.values().length];

    static {
        try {
            kindSwitch[ModeKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindSwitch[ModeKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindSwitch[ModeKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindSwitch[ModeKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindSwitch[ModeKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
