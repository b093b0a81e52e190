/*
 * Builds a lookup from each Direction constant's ordinal to a fixed case number from 1 to 6, in
 * the order DOWN, UP, NORTH, SOUTH, WEST, EAST. Each assignment is guarded by its own
 * NoSuchFieldError catch, so the class still loads if a constant is absent at run time. Only that
 * one entry is then skipped and keeps its default of 0.
 */
package unnamed;

public class OrdinalSwitchMap {

    /**
     * Sized from values() so every ordinal is a valid index; for example,
     * ordinalMap[Direction.UP.ordinal()] holds 2 after static initialisation.
     */
    public static int[] ordinalMap = new int[Direction.values().length];

    public ModeType mode;
    public IntListDeserializer buffer;
    public EntityTaskHandler options;

    static {
        try {
            ordinalMap[Direction.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Direction.UP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Direction.NORTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Direction.SOUTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Direction.WEST.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[Direction.EAST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
