package unnamed;

/**
 * The blocks (see Blocks) under the name these callers read them by.
 */
public class BlockTypes {
    public static Block AIR = Blocks.AIR;
    public static Block DIRT = Blocks.DIRT;
    public static Block FIRE = Blocks.FIRE;
    public static Block GRASS = Blocks.GRASS;
    public static Block SAND = Blocks.SAND;
}
