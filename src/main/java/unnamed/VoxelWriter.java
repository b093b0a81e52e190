/*
 * Operations over six-coordinate boxes of integer positions, plus a mark on a single position.
 */
package unnamed;

public interface VoxelWriter {
    boolean canPlace(int i, int i1, int i2, int j, int j1, int j2);

    void placeBlock(int i, int i1, int i2, int j, int j1, int j2, int i3, boolean flag);

    void fillRegion(int i, int i1, int i2, int j, int j1, int j2);

    void markDirty(int i, int i1, int i2);
}
