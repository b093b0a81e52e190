package unnamed;

/**
 * The blocks of the game, each registered under its id and name (the ids are those the chunk and
 * packet formats store). Block kinds with behaviour of their own subclass Block; these are the plain
 * instances the world's generators and checks compare against.  The lower-case names are the same
 * blocks under the names some callers use.
 */
public class Blocks {
    public static Block AIR = register(0, "air", new Block(Material.AIR));
    public static Block STONE = register(1, "stone", new Block(Material.ROCK));
    public static Block GRASS = register(2, "grass", new Block(Material.GRASS));
    public static Block DIRT = register(3, "dirt", new Block(Material.GROUND));
    public static Block COBBLESTONE = register(4, "cobblestone", new Block(Material.ROCK));
    public static Block PLANKS = register(5, "planks", new Block(Material.LOG));
    public static Block BEDROCK = register(7, "bedrock", new Block(Material.ROCK));
    public static Block WATER = register(9, "water", new Block(Material.WATER));
    public static Block LAVA = register(11, "lava", new Block(Material.LAVA));
    public static Block SAND = register(12, "sand", new Block(Material.SAND));
    public static Block GRAVEL = register(13, "gravel", new Block(Material.SAND));
    public static Block LOG = register(17, "log", new Block(Material.LOG));
    public static Block LEAVES = register(18, "leaves", new Block(Material.LEAVES));
    public static Block GLASS = register(20, "glass", new Block(Material.glow));
    public static Block SANDSTONE = register(24, "sandstone", new Block(Material.ROCK));
    public static Block POWERED_RAIL = register(27, "golden_rail", new Block(Material.CIRCUITS));
    public static Block TALLGRASS = register(31, "tallgrass", new Block(Material.VINE));
    public static Block STONE_SLAB = register(44, "stone_slab", new Block(Material.ROCK));
    public static Block MOSSY_COBBLESTONE = register(48, "mossy_cobblestone", new Block(Material.ROCK));
    public static Block OBSIDIAN = register(49, "obsidian", new Block(Material.ROCK));
    public static Block TORCH = register(50, "torch", new Block(Material.CIRCUITS));
    public static Block FIRE = register(51, "fire", new Block(Material.FIRE));
    public static Block CHEST = register(54, "chest", new Block(Material.LOG));
    public static Block REDSTONE_WIRE = register(55, "redstone_wire", new Block(Material.CIRCUITS));
    public static Block CRAFTING_TABLE = register(58, "crafting_table", new Block(Material.LOG));
    public static Block FURNACE = register(61, "furnace", new Block(Material.ROCK));
    public static Block SNOW_LAYER = register(78, "snow_layer", new Block(Material.SNOW));
    public static Block ICE = register(79, "ice", new Block(Material.glow));
    public static Block GLOWSTONE = register(89, "glowstone", new Block(Material.glow));
    public static Block PORTAL = register(90, "portal", new Block(Material.PORTAL));
    public static Block STONEBRICK = register(98, "stonebrick", new Block(Material.ROCK));
    public static Block IRON_BARS = register(101, "iron_bars", new Block(Material.ROCK));
    public static Block GLASS_PANE = register(102, "glass_pane", new Block(Material.glow));
    public static Block PUMPKIN_STEM = register(104, "pumpkin_stem", new Block(Material.PLANTS));
    public static Block MELON_STEM = register(105, "melon_stem", new Block(Material.PLANTS));
    public static Block VINE = register(106, "vine", new Block(Material.VINE));
    public static Block WATERLILY = register(111, "waterlily", new Block(Material.PLANTS));
    public static Block NETHER_BRICK = register(112, "nether_brick", new Block(Material.ROCK));
    public static Block REDSTONE_LAMP = register(123, "redstone_lamp", new Block(Material.glow));
    public static Block ENDER_CHEST = register(130, "ender_chest", new Block(Material.ROCK));
    public static Block TRIPWIRE_HOOK = register(131, "tripwire_hook", new Block(Material.CIRCUITS));
    public static Block BEACON = register(138, "beacon", new Block(Material.glow));
    public static Block TRAPPED_CHEST = register(146, "trapped_chest", new Block(Material.LOG));
    public static Block QUARTZ_BLOCK = register(155, "quartz_block", new Block(Material.ROCK));
    public static Block ACTIVATOR_RAIL = register(157, "activator_rail", new Block(Material.CIRCUITS));
    public static Block LEAVES2 = register(161, "leaves2", new Block(Material.LEAVES));
    public static Block PRISMARINE = register(168, "prismarine", new Block(Material.ROCK));
    public static Block SEA_LANTERN = register(169, "sea_lantern", new Block(Material.glow));
    public static Block DOUBLE_PLANT = register(175, "double_plant", new Block(Material.VINE));
    public static Block RED_SANDSTONE = register(179, "red_sandstone", new Block(Material.ROCK));
    public static Block STONE_SLAB2 = register(182, "stone_slab2", new Block(Material.ROCK));
    public static Block FLOWING_WATER = register(8, "flowing_water", new Block(Material.WATER));
    public static Block FLOWING_LAVA = register(10, "flowing_lava", new Block(Material.LAVA));
    public static Block STICKY_PISTON = register(29, "sticky_piston", new Block(Material.ROCK));
    public static Block PISTON = register(33, "piston", new Block(Material.ROCK));
    public static Block OAK_STAIRS = register(53, "oak_stairs", new Block(Material.LOG));
    public static Block LADDER = register(65, "ladder", new Block(Material.CIRCUITS));
    public static Block RAIL = register(66, "rail", new Block(Material.CIRCUITS));
    public static Block STONE_STAIRS = register(67, "stone_stairs", new Block(Material.ROCK));
    public static Block LEVER = register(69, "lever", new Block(Material.CIRCUITS));
    public static Block STONE_BUTTON = register(77, "stone_button", new Block(Material.CIRCUITS));
    public static Block SNOW = register(80, "snow", new Block(Material.ROCK));
    public static Block STONE_BRICK_STAIRS = register(109, "stone_brick_stairs", new Block(Material.ROCK));
    public static Block MYCELIUM = register(110, "mycelium", new Block(Material.GRASS));
    public static Block NETHER_BRICK_STAIRS = register(114, "nether_brick_stairs", new Block(Material.ROCK));
    public static Block SANDSTONE_STAIRS = register(128, "sandstone_stairs", new Block(Material.ROCK));
    public static Block STAINED_HARDENED_CLAY = register(159, "stained_hardened_clay", new Block(Material.ROCK));
    public static Block HARDENED_CLAY = register(172, "hardened_clay", new Block(Material.ROCK));

    public static Block LILY_PAD = WATERLILY;
    public static Block bedrock = BEDROCK;
    public static Block dirt = DIRT;
    public static Block grass = GRASS;
    public static Block gravel = GRAVEL;
    public static Block ice = ICE;
    public static Block redSandstone = RED_SANDSTONE;
    public static Block sand = SAND;
    public static Block sandstone = SANDSTONE;
    public static Block stone = STONE;
    public static Block water = WATER;

    public static Block register(int id, String name, Block block) {
        Block.register(id, name, block);
        return block;
    }
}
