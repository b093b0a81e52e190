package unnamed;

/** The kinds of block a drop category can accept. */
public enum BlockKind {
    STONE, LEAVES, ORE, WOOL, DIRT, GRASS, COBBLE, PLANKS, SAND, GRAVEL, LOG;
}
