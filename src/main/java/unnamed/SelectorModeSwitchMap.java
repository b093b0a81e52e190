/*
 * Ordinal-indexed lookup table for SelectorMode in which each entry is set in its own try. A
 * missing enum constant raises NoSuchFieldError, which then leaves that slot at 0 instead of
 * failing class setup.
 */
package unnamed;

public class SelectorModeSwitchMap {
    public ScreenLayout layout;
    public TextStyle style;
    public static int[] switchMap = new int[SelectorMode.values().length];
    public ColorScheme colors;

    static {
        try {
            switchMap[SelectorMode.PRIMARY.ordinal()] = 0x6081 & 0x30d;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SelectorMode.SECONDARY.ordinal()] = ~0x6ffd & 0x264f;
        } catch (NoSuchFieldError e) {}
    }
}
