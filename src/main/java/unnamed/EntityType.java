package unnamed;

/**
 * The kind of a cart (AbstractEntity2): Posy is the plain cart a mob can be picked up into,
 * Pathable the self-driven one that pushes others; FIRST, SECOND and THIRD are the kinds the switch
 * maps name; TNT, HOPPER, SPAWNER and COMMAND_BLOCK the carts that carry those blocks.
 */
public enum EntityType {
    Posy, FIRST, Pathable, SECOND, THIRD, TNT, HOPPER, SPAWNER, COMMAND_BLOCK;
}
