package unnamed;

/** The phases of a render pass, in order. */
public enum RenderPhase {
    SETUP, PRE, MAIN, POST, OVERLAY, FINISH;
}
