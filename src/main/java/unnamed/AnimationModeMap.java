/*
 * Static table that turns each AnimationMode into a switch case number (IDLE 1 to JUMP 4), read as
 * modeLookup[mode.ordinal()]; unlisted modes read 0.
 */
package unnamed;

public class AnimationModeMap {
    public AnimationRenderer renderer;
    public PoseState poseState;
    public AnimatedPart modelPart;
    // switch lookup table indexed by AnimationMode ordinal
    public static int[] modeLookup = new int[AnimationMode.values().length];

    static {
        try {
            // Each entry has its own try, so a missing constant leaves only its own slot at 0.
            modeLookup[AnimationMode.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeLookup[AnimationMode.WALK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeLookup[AnimationMode.RUN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeLookup[AnimationMode.JUMP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
