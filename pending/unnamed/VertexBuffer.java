package unnamed;

/**
 * BufferBuilder under the name these particles and renderers use.
 */
public class VertexBuffer extends BufferBuilder {

    public VertexBuffer(int size) {
        super(size);
    }
}
