package unnamed;

/**
 * The blocks (see Blocks) under the name these callers read them by.
 */
public class BlockSideType {
    public static Block AIR = Blocks.AIR;
    /** The block of the empty stack that stands in for a missing one. */
    public static Block DEFAULT = Blocks.AIR;
    /** Air, which the schematic writer puts where a block entity could not be saved. */
    public static Block defaultBlock = Blocks.AIR;
    /**
     * The blocks whose statistics are one (StatList.linkAllSlots): each sideA block's slot is
     * joined with its sideB block's, the lit, powered, double or flowing form with the plain one.
     */
    public static Block sideA1 = Blocks.WATER, sideB1 = Blocks.FLOWING_WATER;
    public static Block sideA2 = Blocks.LAVA, sideB2 = Blocks.FLOWING_LAVA;
    public static Block sideA3 = Blocks.LIT_PUMPKIN, sideB3 = Blocks.PUMPKIN;
    public static Block sideA4 = Blocks.LIT_FURNACE, sideB4 = Blocks.FURNACE;
    public static Block sideA5 = Blocks.LIT_REDSTONE_ORE, sideB5 = Blocks.REDSTONE_ORE;
    public static Block sideA6 = Blocks.POWERED_REPEATER, sideB6 = Blocks.UNPOWERED_REPEATER;
    public static Block sideA7 = Blocks.POWERED_COMPARATOR, sideB7 = Blocks.UNPOWERED_COMPARATOR;
    public static Block sideA8 = Blocks.REDSTONE_TORCH, sideB8 = Blocks.UNLIT_REDSTONE_TORCH;
    public static Block sideA9 = Blocks.LIT_REDSTONE_LAMP, sideB9 = Blocks.REDSTONE_LAMP;
    public static Block sideA10 = Blocks.DOUBLE_STONE_SLAB, sideB10 = Blocks.STONE_SLAB;
    public static Block sideA11 = Blocks.DOUBLE_WOODEN_SLAB, sideB11 = Blocks.WOODEN_SLAB;
    public static Block sideA12 = Blocks.DOUBLE_STONE_SLAB2, sideB12 = Blocks.STONE_SLAB2;
    /** Grass and farmland both count as dirt. */
    public static Block sideA13 = Blocks.GRASS, sideA14 = Blocks.FARMLAND, sideB13 = Blocks.DIRT;
    /** The blocks an axe cuts fast (NodeCostFunction), whatever their material. */
    public static Block side36 = Blocks.PLANKS, side16 = Blocks.BOOKSHELF, side37 = Blocks.LOG, side38 = Blocks.LOG2,
            side6 = Blocks.CHEST, side39 = Blocks.PUMPKIN, side40 = Blocks.LIT_PUMPKIN, side41 = Blocks.MELON_BLOCK,
            side35 = Blocks.LADDER;
    /** The mob spawner, whose spinning mob the spawner cart draws when it carries one. */
    public static Block ACTIVE = Blocks.MOB_SPAWNER;
    /** The dead bush, which the desert scatters. */
    public static DeadBushBlock deadBush = Blocks.DEADBUSH;
    /** The wool a banner is made of, in the colour of the dye. */
    public static Block TEXT = Blocks.WOOL;
    /** The beacon, whose beam a stained glass pane set or broken above it recolours. */
    public static Block SOLID = Blocks.BEACON;
    /** The jukebox, into which a record is put. */
    public static Block STANDARD = Blocks.JUKEBOX;
    /** The stronghold chest corridor's stone bricks (wall) and stone slab (context, whose kind is its metadata). */
    public static Block wall = Blocks.STONEBRICK;
    public static BlockState context = Blocks.STONE_SLAB.getDefaultState();
    /** The stone bricks of a stronghold's walls (sideValues), some of them silverfish eggs (scaleSides). */
    public static Block sideValues = Blocks.STONEBRICK, scaleSides = Blocks.MONSTER_EGG;
    /**
     * The block list of the per-world module that a key toggles (ModuleRegistry2, with side6, side16
     * and side35 above). Which blocks it lists is not in the project, and nothing reads the list, so
     * these stand as air until it is known.
     */
    public static Block side1 = Blocks.AIR, side2 = Blocks.AIR, side3 = Blocks.AIR, side4 = Blocks.AIR, side5 = Blocks.AIR, side7 = Blocks.AIR,
            side8 = Blocks.AIR, side9 = Blocks.AIR, side10 = Blocks.AIR, side11 = Blocks.AIR, side12 = Blocks.AIR, side13 = Blocks.AIR,
            side14 = Blocks.AIR, side15 = Blocks.AIR, side17 = Blocks.AIR, side18 = Blocks.AIR, side19 = Blocks.AIR, side20 = Blocks.AIR,
            side21 = Blocks.AIR, side22 = Blocks.AIR, side23 = Blocks.AIR, side24 = Blocks.AIR, side25 = Blocks.AIR, side26 = Blocks.AIR,
            side27 = Blocks.AIR, side28 = Blocks.AIR, side29 = Blocks.AIR, side30 = Blocks.AIR, side31 = Blocks.AIR, side32 = Blocks.AIR,
            side33 = Blocks.AIR, side34 = Blocks.AIR;
    /** The taiga tree's leaves, and the ground it grows on besides grass and dirt (podzol is a kind of dirt here). */
    public static Block PLANT = Blocks.LEAVES;
    public static Block PODZOL = Blocks.DIRT;
    /** The anvil, which wears with use. */
    public static Block GROUND = Blocks.ANVIL;
    /** The red mushroom, drawn on a mooshroom's back. */
    public static Block TEXTURE = Blocks.RED_MUSHROOM;
    /** The snow layer, which a placed block replaces while it is thin. */
    public static Block STEP = Blocks.SNOW_LAYER;
    /** The ender chest, which tells its viewers' count through a block event. */
    public static Block AMBIENT_SOUND = Blocks.ENDER_CHEST;
    /** The tall grass a sheep eats (ANY) and the grass block it grazes down to dirt (BLOCKED). */
    public static Block ANY = Blocks.TALLGRASS;
    public static Block BLOCKED = Blocks.GRASS;
    /** The skull the wither's pattern needs on top (of the wither-skeleton kind). */
    public static Block REQUIRED = Blocks.SKULL;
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
    /** The ores that drop an item of their own: coal, diamond, lapis, emerald and quartz. */
    public static Block TOP = Blocks.COAL_ORE, BOTTOM = Blocks.DIAMOND_ORE, SOUTH = Blocks.LAPIS_ORE, NORTH = Blocks.EMERALD_ORE,
            EAST = Blocks.NETHER_QUARTZ_ORE;
    /** The rails a cart runs on. */
    public static Block EXCLUDED_A = Blocks.RAIL, EXCLUDED_B = Blocks.POWERED_RAIL, EXCLUDED_C = Blocks.DETECTOR_RAIL,
            EXCLUDED_D = Blocks.ACTIVATOR_RAIL;
    /** The ground a dead bush grows on: sand, hardened clay (plain and stained) and dirt. */
    public static Block FIRST = Blocks.SAND, SECOND = Blocks.HARDENED_CLAY, THIRD = Blocks.STAINED_HARDENED_CLAY,
            FOURTH = Blocks.DIRT;
    /** What melted ice leaves. */
    public static Block MELTED = Blocks.WATER;
    /** The nether fortress corridor's brick, air and fence. */
    public static Block PRIMARY = Blocks.NETHER_BRICK, SECONDARY = Blocks.AIR, TERTIARY = Blocks.NETHER_BRICK_FENCE;
    /** Air, whose layers a flat world's layer string gives no metadata. */
    public static Block SECONDARY_BLOCKS = Blocks.AIR;
    /** Air, as StringTable3 names it too. */
    public static Block SecondaryBlocks = Blocks.AIR;
    /** The nether fortress pieces' fence, as StringTable3 names it too. */
    public static Block TertiaryBlocks = Blocks.NETHER_BRICK_FENCE;
    /** The dispenser a structure piece places and fills, and whose metadata it turns with the piece. */
    public static Block EMPTY = Blocks.DISPENSER;
    /** The door a structure piece sets in a doorway. */
    public static Block DOOR_FRAME = Blocks.OAK_DOOR;
    /** The blocks a hoe tills: grass (FRONT) and dirt (SIDE) become farmland (BACK). */
    public static Block FRONT = Blocks.GRASS;
    public static Block SIDE = Blocks.DIRT;
    public static Block BACK = Blocks.FARMLAND;
    /** The farmland a farmer tends, and the crops it plants from its three seeds: wheat, carrots, potatoes. */
    public static Block SoilBlock = Blocks.FARMLAND;
    public static Block FirstCrop = Blocks.CROPS;
    public static Block SecondCrop = Blocks.CARROTS;
    public static Block ThirdCrop = Blocks.POTATOES;
    /** The blocks a blob settles on: grass, dirt, stone. */
    public static Block FIRST_SUPPORT_BLOCK = Blocks.GRASS;
    public static Block SECOND_SUPPORT_BLOCK = Blocks.DIRT;
    public static Block THIRD_SUPPORT_BLOCK = Blocks.STONE;
    /** The ice path: packed ice laid over dirt, snow (where it must start) and ice. */
    public static Block ANY_BLOCK = Blocks.PACKED_ICE;
    public static Block KIND_A = Blocks.DIRT;
    public static Block KIND_B = Blocks.SNOW;
    public static Block KIND_C = Blocks.ICE;
    /** The blocks a sand or gravel disc under water replaces: dirt and grass. */
    public static Block REPLACEABLE_PRIMARY = Blocks.DIRT;
    public static Block REPLACEABLE_SECONDARY = Blocks.GRASS;
    /** The pumpkin patches' block. */
    public static Block grassRule = Blocks.PUMPKIN;
    /** The fire the nether's fire patches set on netherrack. */
    public static Block PLACEMENT = Blocks.FIRE;
    public static Block SNOW_LAYER = Blocks.SNOW_LAYER;
    public static Block STAINED_HARDENED_CLAY = Blocks.STAINED_HARDENED_CLAY;
    public static Block STICKY_PISTON = Blocks.STICKY_PISTON;
    public static Block STONE = Blocks.STONE;
    public static Block STONE_BRICK_STAIRS = Blocks.STONE_BRICK_STAIRS;
    public static Block STONE_BUTTON = Blocks.STONE_BUTTON;
    public static Block STONE_STAIRS = Blocks.STONE_STAIRS;
    public static Block TRIPWIRE_HOOK = Blocks.TRIPWIRE_HOOK;
    public static Block WATER = Blocks.WATER;
    /**
     * What a desert village's pieces build with in place of the plain blocks (AbstractStructure):
     * logs (SIDE_A, SIDE_B), cobblestone (SIDE_C), planks (SIDE_D) and gravel (SIDE_G) become
     * sandstone (DEFAULTS), oak and stone stairs (SIDE_E, SIDE_F) sandstone stairs (PATHS).
     */
    public static Block SIDE_A = Blocks.LOG, SIDE_B = Blocks.LOG2, SIDE_C = Blocks.COBBLESTONE, SIDE_D = Blocks.PLANKS,
            SIDE_E = Blocks.OAK_STAIRS, SIDE_F = Blocks.STONE_STAIRS, SIDE_G = Blocks.GRAVEL;
    public static Block DEFAULTS = Blocks.SANDSTONE;
    /** The barrier, which no fence joins. */
    public static Block NONE = Blocks.BARRIER;
    public static Block PATHS = Blocks.SANDSTONE_STAIRS;

    /**
     * The pickaxe's blocks as BlockPathEvaluator reads them: 1 to 25 are the blocks it mines fast,
     * 0 and 26, 27 the others it checks a harvest level for. The lit redstone ore (16) is not a
     * block of its own here, so it is the redstone ore.
     */
    public static Block PASSABLE_0 = Blocks.OBSIDIAN;
    public static Block PASSABLE_1 = Blocks.ACTIVATOR_RAIL;
    public static Block PASSABLE_2 = Blocks.COAL_ORE;
    public static Block PASSABLE_3 = Blocks.COBBLESTONE;
    public static Block PASSABLE_4 = Blocks.DETECTOR_RAIL;
    public static Block PASSABLE_5 = Blocks.DIAMOND_BLOCK;
    public static Block PASSABLE_6 = Blocks.DIAMOND_ORE;
    public static Block PASSABLE_7 = Blocks.DOUBLE_STONE_SLAB;
    public static Block PASSABLE_8 = Blocks.POWERED_RAIL;
    public static Block PASSABLE_9 = Blocks.GOLD_BLOCK;
    public static Block PASSABLE_10 = Blocks.GOLD_ORE;
    public static Block PASSABLE_11 = Blocks.ICE;
    public static Block PASSABLE_12 = Blocks.IRON_BLOCK;
    public static Block PASSABLE_13 = Blocks.IRON_ORE;
    public static Block PASSABLE_14 = Blocks.LAPIS_BLOCK;
    public static Block PASSABLE_15 = Blocks.LAPIS_ORE;
    public static Block PASSABLE_16 = Blocks.REDSTONE_ORE;
    public static Block PASSABLE_17 = Blocks.MOSSY_COBBLESTONE;
    public static Block PASSABLE_18 = Blocks.NETHERRACK;
    public static Block PASSABLE_19 = Blocks.PACKED_ICE;
    public static Block PASSABLE_20 = Blocks.RAIL;
    public static Block PASSABLE_21 = Blocks.REDSTONE_ORE;
    public static Block PASSABLE_22 = Blocks.SANDSTONE;
    public static Block PASSABLE_23 = Blocks.RED_SANDSTONE;
    public static Block PASSABLE_24 = Blocks.STONE;
    public static Block PASSABLE_25 = Blocks.STONE_SLAB;
    public static Block PASSABLE_26 = Blocks.EMERALD_ORE;
    public static Block PASSABLE_27 = Blocks.EMERALD_BLOCK;
    /**
     * The butcher's house of a village (LayoutPiece): its yard's ground and fence, walls, floor and roof,
     * corner logs, windows, table top, counter, torches, doors and roof and door-step stairs.
     */
    public static Block PRIMARY_FLOOR = Blocks.DIRT, PRIMARY_CHEST = Blocks.OAK_FENCE, PRIMARY_PILLAR = Blocks.COBBLESTONE,
            PRIMARY_ROOF = Blocks.PLANKS, PRIMARY_DOOR = Blocks.LOG, PRIMARY_LADDER = Blocks.GLASS_PANE,
            PRIMARY_STAIRS = Blocks.WOODEN_PRESSURE_PLATE, PRIMARY_POST = Blocks.DOUBLE_STONE_SLAB, PRIMARY_AIR = Blocks.TORCH,
            PRIMARY_FENCE = Blocks.OAK_DOOR, SECONDARY_SIDE = Blocks.OAK_STAIRS, SECONDARY_STAIRS = Blocks.STONE_STAIRS;
    /** The daylight detector (ON) and its inverted form (OFF), which a click swaps between. */
    public static ToggleableBlock ON = Blocks.DAYLIGHT_DETECTOR, OFF = Blocks.DAYLIGHT_DETECTOR_INVERTED;
    /** The cobblestone wall, beside which a fence gate sits lower (PaneBlock). */
    public static Block WALL = Blocks.COBBLESTONE_WALL;
    /** The vertical axis, which a horizontal block's facing from metadata may not take. */
    public static Axis UNKNOWN = Axis.Y;
    /** The chests an item renderer draws as their block entity: the ender chest (BLOCK) and the trapped chest (ENTITY). */
    public static Block BLOCK = Blocks.ENDER_CHEST, ENTITY = Blocks.TRAPPED_CHEST;
    /** Still water, the only block a lily pad stands on. */
    public static Block DEFAULT_SIDE = Blocks.WATER;
    /** The monster egg, out of which silverfish call their kin. */
    public static Block TICK = Blocks.MONSTER_EGG;
    /** The pumpkin and the jack o'lantern, either of which tops a golem's or a snowman's body. */
    public static Block TYPE_15 = Blocks.PUMPKIN, TYPE_16 = Blocks.LIT_PUMPKIN;
    /** The fire a flint and steel lights. */
    public static Block SPLASH = Blocks.FIRE;
    /** The lower half, in which a sided block (Block.SIDE) leaves the space above it free to pass. */
    public static BlockHalf PASSABLE = BlockHalf.BOTTOM;
}
