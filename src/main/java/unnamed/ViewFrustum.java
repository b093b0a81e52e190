package unnamed;

/** The world renderer's chunk renders around the view; the stand-in world renderer builds none. */
public class ViewFrustum {
    public RenderChunk[] renderChunks = new RenderChunk[0];
}
