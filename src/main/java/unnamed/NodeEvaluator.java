package unnamed;

/**
 * The walk rules a navigator's path finder (WalkerPathFinder) searches by. A node is a block cell
 * where the entity's box, its size in whole blocks as attachOwner takes it, fits in cells whose
 * blocks are not solid, over a solid block; from a node the entity steps to each side on the same
 * level, else one block up where its head has room, else one block down.
 */
public class NodeEvaluator extends AbstractNodeEvaluator {
    public static int[][] SIDES = {{0, 1}, {-1, 0}, {1, 0}, {0, -1}};

    /** The node the entity stands on: the cell at the lower corner of its box. */
    @Override
    public BundleEntry getNode(Entity2 entity) {
        AxisAlignedBB box = entity.getBoundingBox();
        return this.getCachedNode(MathUtils.floorDouble(box.minX), MathUtils.floorDouble(box.minY + 0.5D), MathUtils.floorDouble(box.minZ));
    }

    /** The node of the point, with the entity's box centred on it. */
    @Override
    public BundleEntry createPoint(Entity2 entity, double x, double y, double z) {
        return this.getCachedNode(MathUtils.floorDouble(x - entity.width / 2.0F), MathUtils.floorDouble(y), MathUtils.floorDouble(z - entity.width / 2.0F));
    }

    /** Fills nodes with the nodes one step from start, within distance of end, and gives their count. */
    @Override
    public int computeIndex(BundleEntry[] nodes, Entity2 entity, BundleEntry start, BundleEntry end, float distance) {
        int count = 0;
        boolean headroom = this.isOpen(start.x, start.y + this.y, start.z, 1);
        for (int[] side : SIDES) {
            int nx = start.x + side[0];
            int nz = start.z + side[1];
            int ny = this.canStand(nx, start.y, nz) ? start.y
                    : headroom && this.canStand(nx, start.y + 1, nz) ? start.y + 1
                    : this.canStand(nx, start.y - 1, nz) ? start.y - 1 : Integer.MIN_VALUE;
            if (ny != Integer.MIN_VALUE) {
                BundleEntry node = this.getCachedNode(nx, ny, nz);
                if (node.distance(end) < distance) {
                    nodes[count++] = node;
                }
            }
        }
        return count;
    }

    /** Whether the entity's box fits at the cell, over solid ground. */
    public boolean canStand(int x, int y, int z) {
        return this.isOpen(x, y, z, this.y) && this.isSolid(x, y - 1, z);
    }

    /** Whether the given number of layers of the entity's box, from this cell up, are free of solid blocks. */
    public boolean isOpen(int x, int y, int z, int layers) {
        for (int i = x; i < x + this.x; ++i) {
            for (int j = y; j < y + layers; ++j) {
                for (int k = z; k < z + this.z; ++k) {
                    if (this.isSolid(i, j, k)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean isSolid(int x, int y, int z) {
        BlockState state = this.owner.getBlockState(new BlockPos(x, y, z));
        return state != null && state.getBlock().material.isSolid();
    }
}
