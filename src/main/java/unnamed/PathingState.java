/*
 * A static initializer fills two int tables indexed by enum ordinal. Axis X, Y and Z map to 1, 2
 * and 3, and Direction DOWN, UP, NORTH, SOUTH, WEST and EAST map to 1 through 6. Any other
 * constant keeps the default 0.
 */
package unnamed;

/**
 * Ordinal lookup tables used by switch statements over {@link AxisType} and {@link Direction}.
 */
public class PathingState {
    /**
     * Has one slot per Axis constant, so any ordinal indexes it safely; for example
     * axisOrdinals[Axis.Z.ordinal()] is 3 after initialization.
     */
    public static int[] axisOrdinals = new int[Axis.values().length];
    /**
     * Stays null until the static block assigns it.
     */
    public static int[] facingOrdinals;
    public static String classTag = "CL_00002489";
    public PathingContext ownerEntity;
    public Layout stateHolder;
    public AreaScanner worldRef;

    static {
        // Each store has its own try, so a NoSuchFieldError for one absent constant skips only
        // that entry and leaves the rest filled.
        try {
            axisOrdinals[Axis.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            axisOrdinals[Axis.Y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            axisOrdinals[Axis.Z.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is sized from Direction.values() here, after the axis entries are filled.
        facingOrdinals = new int[Direction.values().length];
        try {
            facingOrdinals[Direction.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Direction.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Direction.NORTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Direction.SOUTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Direction.WEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            facingOrdinals[Direction.EAST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
