/*
 * Maps each Mode constant's ordinal to a case number in a static array: PRIMARY 1, SECONDARY 2,
 * TERTIARY 3; any other constant keeps zero.
 */
package unnamed;

public class ModeCaseSwitchMap {

    public ModeHandler handler;
    public ModeContext context;
    public ModeListener listener;
    public ModeState state;

    // case number for each mode, indexed by ordinal
    public static int[] modeCases = new int[Mode.values().length];

    static {
        // Catching NoSuchFieldError skips a constant that is absent at runtime, while the
        // remaining slots still fill.
        try {
            modeCases[Mode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeCases[Mode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeCases[Mode.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
