package unnamed;

/**
 * The blocks (see Blocks) under the name these callers read them by.
 */
public class BlockSideType {
    public static Block AIR = Blocks.AIR;
    public static Block CHEST = Blocks.CHEST;
    public static Block DIRT = Blocks.DIRT;
    public static Block FLOWING_LAVA = Blocks.FLOWING_LAVA;
    public static Block FLOWING_WATER = Blocks.FLOWING_WATER;
    public static Block GRASS = Blocks.GRASS;
    public static Block GRAVEL = Blocks.GRAVEL;
    public static Block HARDENED_CLAY = Blocks.HARDENED_CLAY;
    public static Block ICE = Blocks.ICE;
    public static Block LADDER = Blocks.LADDER;
    public static Block LAVA = Blocks.LAVA;
    public static Block LEVER = Blocks.LEVER;
    public static Block MYCELIUM = Blocks.MYCELIUM;
    public static Block NETHER_BRICK_STAIRS = Blocks.NETHER_BRICK_STAIRS;
    public static Block OAK_STAIRS = Blocks.OAK_STAIRS;
    public static Block PISTON = Blocks.PISTON;
    public static Block RAIL = Blocks.RAIL;
    public static Block RED_SANDSTONE = Blocks.RED_SANDSTONE;
    public static Block SAND = Blocks.SAND;
    public static Block SANDSTONE = Blocks.SANDSTONE;
    public static Block SANDSTONE_STAIRS = Blocks.SANDSTONE_STAIRS;
    public static Block SNOW = Blocks.SNOW;
    /** The nether fortress pieces' brick, as StringTable3 names it too. */
    public static Block PrimaryBlocks = Blocks.NETHER_BRICK;
    /** Air, as StringTable3 names it too. */
    public static Block SecondaryBlocks = Blocks.AIR;
    /** The nether fortress pieces' fence, as StringTable3 names it too. */
    public static Block TertiaryBlocks = Blocks.NETHER_BRICK_FENCE;
    public static Block SNOW_LAYER = Blocks.SNOW_LAYER;
    public static Block STAINED_HARDENED_CLAY = Blocks.STAINED_HARDENED_CLAY;
    public static Block STICKY_PISTON = Blocks.STICKY_PISTON;
    public static Block STONE = Blocks.STONE;
    public static Block STONE_BRICK_STAIRS = Blocks.STONE_BRICK_STAIRS;
    public static Block STONE_BUTTON = Blocks.STONE_BUTTON;
    public static Block STONE_STAIRS = Blocks.STONE_STAIRS;
    public static Block TRIPWIRE_HOOK = Blocks.TRIPWIRE_HOOK;
    public static Block WATER = Blocks.WATER;
}
