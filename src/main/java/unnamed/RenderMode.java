package unnamed;

/** How an item is drawn: held in an entity's hand. */
public enum RenderMode {
    HELD;
}
