package unnamed;

/** Something drawn in one call for a frame's partial tick (the layer pass draws it twice). */
public interface PieceContext {
    void renderPieces(float partialTicks);
}
