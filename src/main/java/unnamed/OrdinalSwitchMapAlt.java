package unnamed;

public class OrdinalSwitchMapAlt {

    /**
     * One slot per Visibility constant; any constant not assigned below reads as 0.
     */
    public static int[] ordinalMap = new int[Visibility.values().length];

    public BlendModeSwitchMap mode;
    public ParticleSpawnGoal options;
    public TextHelper renderer;
    public static String registryId = "CL_00002537";

    static {
        // Numbers the five constants 1 to 5 in this order, for example WHEN_HOVERED maps to 4; a
        // missing constant skips only its own entry.
        try {
            ordinalMap[Visibility.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Visibility.NEVER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Visibility.WHEN_HELD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Visibility.WHEN_HOVERED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Visibility.WHEN_ACTIVE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
