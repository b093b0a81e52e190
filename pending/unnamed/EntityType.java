package unnamed;

/**
 * The kind of a cart (AbstractEntity2): Posy is the plain cart a mob can be picked up into,
 * Pathable the self-driven one that pushes others; the rest are the kinds the switch maps name.
 */
public enum EntityType {
    Posy, FIRST, Pathable, SECOND, THIRD;
}
