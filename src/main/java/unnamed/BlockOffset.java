/*
 * Mutable holder for an integer x, y, z offset; the constructor leaves the other two fields null.
 */
package unnamed;

public class BlockOffset {

    public int offsetX;
    public int offsetY;
    public int offsetZ;
    public ThemeColors blockState;
    public VertexBundle chunkCache;

    public BlockOffset(int x, int y, int z) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

}
