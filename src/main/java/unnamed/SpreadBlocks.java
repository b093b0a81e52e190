package unnamed;

/**
 * The blocks the grass block (GrowingBlock) works with: the dirt it spreads onto (DEFAULT), the
 * grass it turns that dirt into (GROWN), the tall grass it grows (ROOT), and the two blocks above
 * it that set its flag (WATER, LAVA).
 */
public class SpreadBlocks {
    public static Block DEFAULT = Blocks.DIRT;
    public static Block GROWN = Blocks.GRASS;
    public static Block ROOT = Blocks.TALLGRASS;
    public static Block WATER = Blocks.WATER;
    public static Block LAVA = Blocks.LAVA;
}
