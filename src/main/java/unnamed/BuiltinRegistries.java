package unnamed;

/** The blocks of the desert well under the names its generator uses. */
public class BuiltinRegistries {
    /** The ground the well stands on. */
    public static Block ENTRY = Blocks.SAND;
    /** The slabs around the basin and on the roof. */
    public static Block BLOCK = Blocks.STONE_SLAB;
    public static Block WALL_BLOCK = Blocks.SANDSTONE;
    public static Block FILL_BLOCK = Blocks.WATER;
}
