package unnamed;

/**
 * The player movement values the field-of-view change reads: whether the view widens (by a tenth)
 * while the flag is set, and the base walking speed the current movement speed is measured against.
 */
public class EnumOrdinalMaps2 {
    public static boolean sprintFovEnabled;
    public static float baseSpeed = 0.1F;

    public static float getBaseSpeed() {
        return baseSpeed;
    }
}
