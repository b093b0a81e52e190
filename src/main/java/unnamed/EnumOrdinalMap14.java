/*
 * Builds, once at class load, a table from each BiomeFilter constant's ordinal to a fixed number,
 * mapping DOWN, UP, NORTH, SOUTH, WEST and EAST to 1 through 6 in that order.
 */
package unnamed;

public class EnumOrdinalMap14 {
    public ChunkTicker holder;
    public static int[] ordinalIndex;
    
    static {
        // The array has one slot per BiomeFilter constant, and any constant not set below keeps 0;
        // for example ordinalIndex[UP.ordinal()] is 2.
        EnumOrdinalMap14.ordinalIndex = new int[BiomeFilter.values().length];
        // Each assignment sits in its own try, so a constant missing at run time, which throws
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.DOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.UP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.NORTH.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.SOUTH.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.WEST.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            EnumOrdinalMap14.ordinalIndex[BiomeFilter.EAST.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
    }
}
