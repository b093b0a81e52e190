package unnamed;

/** The material tier of a tool; NONE for an item that is no tool. */
public enum ToolTier {
    NONE,
    WOOD,
    STONE,
    IRON,
    DIAMOND,
    GOLD
}
