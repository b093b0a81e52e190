package unnamed;

/**
 * The blocks the swamp hut piece (DungeonPiece) builds with, under the names it reads them by; each
 * is the registered block in Blocks.
 */
public class Blocks6 {
    public static Block AIR = Blocks.AIR;
    public static Block PLANKS = Blocks.PLANKS;
    public static Block LOG = Blocks.LOG;
    public static Block FENCE = Blocks.FENCE;
    public static Block STONE = Blocks.STONE;
    public static Block MOSSY_COBBLE = Blocks.MOSSY_COBBLESTONE;
    public static Block SMILING_BLOCK = Blocks.LIT_PUMPKIN;
    public static Block STAIRS = Blocks.OAK_STAIRS;
    public static Block ROOF_STAIRS = Blocks.SPRUCE_STAIRS;
}
