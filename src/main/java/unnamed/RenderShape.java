package unnamed;

/** How a block is drawn: not at all, or from its model. */
public enum RenderShape {
    INVISIBLE, MODEL;
}
