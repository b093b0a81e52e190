package unnamed;

/** One entry of the frame's list of chunk renders to draw: the render chunk it stands for. */
public class RenderInfo {
    public RenderChunk renderChunk;
}
