package unnamed;

/**
 * What a ray trace hit: a block face (DEFAULT_SCOPE) or an entity (DEFAULT_HOLDER).
 */
public enum TickCounter {
    DEFAULT_SCOPE,
    DEFAULT_HOLDER
}
