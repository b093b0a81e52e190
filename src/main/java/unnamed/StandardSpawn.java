package unnamed;

/**
 * The jungle's small tree: the plain tree's shape (TreeGenerator) in the given log and leaves.
 * The height asked for and the vines go unused: the plain tree sets its own height, and the vine
 * block has no sides to place.
 */
public class StandardSpawn extends TreeGenerator {
    public BlockState log;
    public BlockState leaves;

    public StandardSpawn(boolean notify, int minHeight, BlockState log, BlockState leaves, boolean vines) {
        super(notify, false);
        this.log = log;
        this.leaves = leaves;
    }

    @Override
    public void setLocation(World4 world, BlockPos pos, BlockState state) {
        super.setLocation(world, pos, state == TreeGenerator.logState ? this.log : state == TreeGenerator.leafState ? this.leaves : state);
    }
}
