package unnamed;

/**
 * Case numbers for switches over a piece's horizontal BiomeFilter face: north 1, south 2, west 3,
 * east 4. The two structure pieces read the same table under two names.
 */
public class BiomeFilterSwitchMap {
    public static int[] ordinals = new int[BiomeFilter.values().length];
    public static int[] indices = ordinals;

    static {
        ordinals[BiomeFilter.NORTH.ordinal()] = 1;
        ordinals[BiomeFilter.SOUTH.ordinal()] = 2;
        ordinals[BiomeFilter.WEST.ordinal()] = 3;
        ordinals[BiomeFilter.EAST.ordinal()] = 4;
    }
}
