/*
 * Static math helpers, most of which hand straight to MathUtils, so their results follow that
 * class; only the double clamp computes its own answer. Three pairs route to one call and agree
 * exactly: atan2 and fastAtan2, floor(double) and floorToInt, wrapAngle and wrapDegrees(float). No
 * method here reads or writes the six public instance fields.
 */
package unnamed;

public class MathUtil
{
    public DataHolder holder;
    public AbstractAction action;
    public ShapedBlock3 block;
    public EntityEvent event;
    public TargetCommand command;
    public ScrollRange range;

    /**
     * Takes the smaller of value and max, then the larger of that and min, so min wins when min >
     * max: clamp(1, 4, 2) gives 4 and clamp(5, 0, 3) gives 3; a NaN value comes back as NaN.
     */
    public static double clamp(double value, double min, double max)
    {
        return Math.max(min, Math.min(value, max));
    }

    public static float clamp(float value, float min, float max)
    {
        return MathUtils.clampFloat(value, min, max);
    }

    public static int clamp(int value, int min, int max)
    {
        return MathUtils.clampInt(value, min, max);
    }

    /*
     * The math helpers under the names these callers use; MathUtils does the work.
     */
    public static int absInt(int value)
    {
        return MathUtils.absInt(value);
    }

    public static int ceilFloat(float value)
    {
        return MathUtils.ceilFloat(value);
    }

    public static int clampInt(int value, int min, int max)
    {
        return MathUtils.clampInt(value, min, max);
    }

    public static float sin(float angle)
    {
        return MathUtils.sin(angle);
    }

    public static float cos(float angle)
    {
        return MathUtils.cos(angle);
    }

    public static double atan2(double y, double x)
    {
        return MathUtils.fastAtan2(y, x);
    }

    public static double fastAtan2(double y, double x)
    {
        return MathUtils.fastAtan2(y, x);
    }

    /**
     * Returns a float although it takes a double, so the root carries only float precision.
     */
    public static float sqrtDouble(double value)
    {
        return MathUtils.sqrtDouble(value);
    }

    public static int floor(float value)
    {
        return MathUtils.floorFloat(value);
    }

    public static int floor(double value)
    {
        return MathUtils.floorDouble(value);
    }

    public static int floorToInt(double value)
    {
        return MathUtils.floorDouble(value);
    }

    /** The number in the text, or the default when it is no number; never less than the minimum. */
    public static int parseInt(String input, int defaultValue, int minimum)
    {
        return MathUtils.parseIntAtLeast(input, defaultValue, minimum);
    }

    public static float wrapAngle(float angle)
    {
        return MathUtils.wrapDegrees(angle);
    }

    public static float wrapDegrees(float angle)
    {
        return MathUtils.wrapDegrees(angle);
    }

    public static double wrapDegrees(double angle)
    {
        return MathUtils.wrapDegreesDouble(angle);
    }

    /** A random whole number from min to max, both included. */
    public static int getAgeBonus(java.util.Random random, int min, int max)
    {
        return MathUtils.randomIntInRange(random, min, max);
    }
}
