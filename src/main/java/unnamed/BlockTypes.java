package unnamed;

/**
 * The blocks (see Blocks) under the name these callers read them by.
 */
public class BlockTypes {
    public static Block AIR = Blocks.AIR;
    public static Block DIRT = Blocks.DIRT;
    public static Block FIRE = Blocks.FIRE;
    public static Block GRASS = Blocks.GRASS;
    /** Grass, whose breaking particles keep their colour (its tint is the biome's). */
    public static Block EMPTY = Blocks.GRASS;
    public static Block SAND = Blocks.SAND;
    /** The sugar cane, which grows on itself. */
    public static Block SHRUB = Blocks.REEDS;
    // The building blocks of the village house and stronghold pieces, by the part they make.
    public static Block WALL = Blocks.PLANKS;
    public static Block FOUNDATION = Blocks.COBBLESTONE;
    public static Block PILLAR = Blocks.LOG;
    public static Block WINDOW = Blocks.GLASS_PANE;
    public static Block LAMP = Blocks.TORCH;
    public static Block DOOR = Blocks.OAK_DOOR;
    public static Block STEP = Blocks.STONE_STAIRS;
    public static Block ROOF_STAIRS = Blocks.OAK_STAIRS;
    public static Block STAIR_BLOCK = Blocks.STONE_STAIRS;
    public static Block BASE_BLOCK = Blocks.STONEBRICK;
    public static Block PRIMARY = Blocks.STONEBRICK;
    public static Block ACCENT = Blocks.STONEBRICK;
    // The see-through blocks whose faces between two of the same state are not drawn.
    public static Block FULL = Blocks.GLASS;
    public static Block HALF = Blocks.STAINED_GLASS;
    /** The mob spawner, whose entity a spawn egg sets. */
    public static Block LEFT = Blocks.MOB_SPAWNER;
    /** The piston head, drawn by the moving piston's renderer, and the sticky piston whose head it draws sticky. */
    public static Block SOLID = Blocks.PISTON_HEAD;
    public static Block SOLID_BASE = Blocks.STICKY_PISTON;
}
