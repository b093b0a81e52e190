package unnamed;

/** Turns coordinates into block coordinates. */
public class BlockMath {
    /** The greatest whole number not above the value, so -0.5 gives -1. */
    public static int floorDouble(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static int floorDouble(float value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    /** How many whole blocks a size covers: the size rounded up. */
    public static int toInt(float size) {
        return MathUtils.ceilFloat(size);
    }
}
