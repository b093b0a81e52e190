package unnamed;

/** What a TypedPayload names: an entity or item by its identifier, or a block by its position. */
public enum Tier {
    ENTITY,
    ITEM,
    BLOCK
}
