package unnamed;

public class EnumSwitchMap15 {

    public PacketMessage message;

    /**
     * Slots left 0 match no case, since case numbers start at 1.
     */
    public static int[] SWITCH_MAP = new int[PlayerCapabilities.values().length];
    /** The same array under the name the name-tag visibility switch reads. */
    public static int[] ordinalMap = SWITCH_MAP;

    public ImageUtils images;

    // maps each constant's ordinal to its case number in switches over PlayerCapabilities
    static {
        // A constant absent at runtime is skipped, leaving its slot 0.
        try {
            SWITCH_MAP[PlayerCapabilities.ALLOW_FLYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[PlayerCapabilities.FLYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[PlayerCapabilities.INVULNERABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[PlayerCapabilities.INSTANT_BUILD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }


}
