package unnamed;

import java.nio.ByteBuffer;

/**
 * BufferBuilder under the name these particles and renderers use. A chunk layer's list also keeps
 * one as its vertex buffer object: upload sends built vertex data to the GL buffer it owns.
 */
public class VertexBuffer extends BufferBuilder {
    /** GL_ARRAY_BUFFER and GL_STATIC_DRAW. */
    public static final int ARRAY_BUFFER = 34962;
    public static final int STATIC_DRAW = 35044;

    /** The GL buffer the vertex data is uploaded to; made on the first upload. */
    public int glBufferId = -1;

    public VertexBuffer(int size) {
        super(size);
    }

    public void upload(ByteBuffer data) {
        if (this.glBufferId < 0) {
            this.glBufferId = GlCompatibility.genBuffers();
        }
        GlCompatibility.bindBuffer(ARRAY_BUFFER, this.glBufferId);
        GlCompatibility.bufferData(ARRAY_BUFFER, data, STATIC_DRAW);
        GlCompatibility.bindBuffer(ARRAY_BUFFER, 0);
    }
}
