package unnamed;

/**
 * Blocks under the names some callers use. Those the block list already holds are the same
 * objects; the others are registered here under their ids unless the block list has them.
 */
public class BlockList {
    static {
        Block.init();
    }

    public static Block SOIL = Blocks.DIRT;
    public static Block log = Blocks.LOG;
    /** The single and the double stone slab. */
    public static Block BASE_BLOCK = Blocks.STONE_SLAB;
    public static Block DOUBLE_BLOCK = get(43, "double_stone_slab", Material.ROCK);
    /** The snow layer and the snow block, which make the block below look snowy. */
    public static Block LEFT = Blocks.SNOW_LAYER;
    public static Block RIGHT = get(80, "snow", Material.SNOW);
    public static Block DROPPED_BLOCK = get(38, "red_flower", Material.PLANTS);
    public static Block cocoa = get(127, "cocoa", Material.PLANTS);

    /** The block registered under the id, registering a plain one of the material when none is. */
    public static Block get(int id, String name, Material material) {
        Block block = Block.byId(id);
        return block != null ? block : Blocks.register(id, name, new Block(material));
    }
}
