package unnamed;

/**
 * The game's blocks under the names the item registry uses: those the block list already has come
 * from Blocks, the rest are registered here under their ids. The second group are the same blocks
 * under other names the registry uses.
 */
public class PrimaryBlocks extends Blocks {

    public static Block ANVIL_BLOCK = ANVIL;
    public static Block CACTUS_PLANT = CACTUS;
    public static Block CAULDRON_BLOCK = CAULDRON;
    public static Block CLAY_BLOCK = CLAY;
    public static Block CLIMBING_VINE = VINE;
    public static Block DAYLIGHT_SENSOR = DAYLIGHT_DETECTOR;
    public static Block DRAGON_EGG_BLOCK = DRAGON_EGG;
    public static Block ENCHANTMENT_TABLE = ENCHANTING_TABLE;
    public static Block END_FRAME = END_PORTAL_FRAME;
    public static Block FLOWER_POT_BLOCK = FLOWER_POT;
    public static Block HOPPER_BLOCK = HOPPER;
    public static Block ICE_BLOCK = ICE;
    public static Block LARGE_FLOWER = DOUBLE_PLANT;
    public static Block MYCELIUM_BLOCK = MYCELIUM;
    public static Block NETHER_ROCK = NETHERRACK;
    public static Block PUMPKIN_BLOCK = PUMPKIN;
    public static Block QUARTZ_ORE = NETHER_QUARTZ_ORE;
    public static Block REDSTONE_COMPARATOR = COMPARATOR;
    public static Block RED_SANDSTONE_SLAB = STONE_SLAB2;
    public static Block SLAB = STONE_SLAB;
    public static Block SNOW_BLOCK = SNOW;
    /** The soil the seeds and the carrot and potato plant their crops on (the item list names the farmland so). */
    public static Block SPONGE = FARMLAND;
    public static Block SOUL_SOIL = SOUL_SAND;
    public static Block STAIRS = OAK_STAIRS;
    public static Block STONE_BRICK = STONEBRICK;
    public static Block TALL_GRASS = TALLGRASS;
    public static Block WHEAT = CROPS;
    public static Block WITHER_ROSE = RED_FLOWER;
    public static Block WOODEN_TRAPDOOR = TRAPDOOR;
}
