package unnamed;

/**
 * The blocks one house piece (StructurePiece) is built from, under the names it gives them. Each
 * field is a block registered in Blocks.
 */
public class HouseBlocks {

    public static Block PrimaryBlocks = Blocks.COBBLESTONE;
    public static Block SecondaryBlocks = Blocks.AIR;
    public static Block StairBlocks = Blocks.OAK_STAIRS;
    public static Block WallBlocks = Blocks.PLANKS;
    public static Block WindowBlocks = Blocks.GLASS_PANE;
    public static Block BeamBlocks = Blocks.BOOKSHELF;
    public static Block LowerBlocks = Blocks.OAK_FENCE;
    public static Block UpperBlocks = Blocks.WOODEN_PRESSURE_PLATE;
    public static Block FixtureBlocks = Blocks.CRAFTING_TABLE;
    public static Block DoorBlocks = Blocks.WOODEN_DOOR;
    public static Block EntranceStairs = Blocks.STONE_STAIRS;
}
