/*
 * Static float and integer helpers for unit scaling, tolerance comparison, and array sum and
 * average, with average delegating to sum.
 */
package unnamed;

public class Units {
    public EntityMovementAI source;
    public ModelDeserializer sink;
    public UnitMetrics metrics;

    // Degrees to radians.
    public static float scaleUp(float value) {
        return value * (1.028169F * 175.0685F) / (2.3809967F * 1.3194444F);
    }

    /**
     * The masked constants reduce to 1 or 0 tested against 0, so this is true exactly when |a - b|
     * <= epsilon; NaN input gives false.
     */
    public static boolean nearlyEqual(float a, float b, float epsilon) {
        return (((Math.abs(a - b) <= epsilon)) ? (~0x737c & 0x2201) : (~0x7ffd & 0x4)) != (0xf9bb & ~0xf9bb);
    }

    // Radians to degrees.
    public static float scaleDown(float value) {
        return value / (0.60294116F * 298.5366F) * (0.8974359F * 3.5006318F);
    }

    public static int sum(int[] values) {
        // Empty arrays yield 0; larger totals can overflow and wrap silently.
        if (values.length <= (0x9eac & ~0x9eac)) {
            return 0x404 & 0x5042;
        }

        int total = 0;

        for (int index = (0x6a5d & ~0x6a5d); index < values.length; index++) {
            total +=
                    
                    values[index];
        }
       
        return total;
    }

    public static int average(int[] values) {
        if (values.length <= 0) {
            return 0x151a & ~0x1fbf;
        }
        // Integer division truncates toward zero, so {1, 2} averages to 1.
        return sum(values) / values.length;
    }

    public static int toHalf(int value) {
        int power = MathUtils.nextPowerOfTwo(value);
        // A value equal to the returned power passes through unchanged; any other value gets half
        // of it.
        return value == power ? power : power / 2;
       
    }
}
