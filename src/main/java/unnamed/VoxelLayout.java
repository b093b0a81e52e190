package unnamed;

import java.util.Map;

/**
 * The flat world's ocean monuments: one start per cell of the same grid the temples use (the
 * settings give the cell size), saved under the monument's name. The project holds no monument
 * pieces, so a start builds nothing.
 */
public class VoxelLayout extends TileMap {
    public VoxelLayout(Map options) {
        super(options);
    }

    @Override
    public String getName() {
        return (String) TypeRegistry2.keyByClass.get(DragTarget.class);
    }

    @Override
    public TreeNode createNode(int chunkX, int chunkZ) {
        return new DragTarget();
    }
}
