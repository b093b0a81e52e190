/*
 * Maps each Mode constant's ordinal to an integer code in a table that a static initializer fills
 * once at class load.
 */
package unnamed;

public class ModeSwitchMap2 {
    public RenderContext context;
    public RenderTarget target;
    public RenderSource origin;
    // ordinal lookup table for Mode
    public static int[] switchMap = new int[Mode.values().length];

    static {
        // Each slot is guarded on its own, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed. That leaves its slot at zero while the other slots
        // are still filled.
        try {
            switchMap[Mode.FIRST.ordinal()] = 0x3469 & 0x887;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Mode.SECOND.ordinal()] = 0x170b & ~0x5f4d;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Mode.THIRD.ordinal()] = 3 & ~0x45cc;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Mode.FOURTH.ordinal()] = 0x21e4 & 6;
        } catch (NoSuchFieldError e) {}
    }
}
