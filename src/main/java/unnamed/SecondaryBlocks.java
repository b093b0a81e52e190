package unnamed;

/**
 * Blocks the map renderer and the room pieces name: the air a room's opening is cleared to, the
 * dirt and stone whose colours dither a map of a world without sky, and the air a map column
 * starts from.
 */
public class SecondaryBlocks {
    public static Block clearBlock = Blocks.AIR;
    public static Block primaryBlock = Blocks.DIRT;
    public static Block secondaryBlock = Blocks.STONE;
    public static Block defaultBlock = Blocks.AIR;
}
