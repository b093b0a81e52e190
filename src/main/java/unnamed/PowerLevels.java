package unnamed;

/** The range of a redstone signal's strength. */
public class PowerLevels {
    public static int MIN_POWER = 0;
    public static int MAX_POWER = 15;

    public static int getMaxPower() {
        return MAX_POWER;
    }

    public static int getMinPower() {
        return MIN_POWER;
    }
}
