package unnamed;

/**
 * A bounded region of the world, the box between two corners grown by a margin, which a mob's
 * navigator searches for a path: inside it the world's blocks are read, outside it there is air.
 * The node evaluator reads it as a block view; what is not a block state comes from the world.
 */
public class Bounds implements BlockAccess {
    public World4 world;
    public BlockPos min;
    public BlockPos max;

    public Bounds(World4 world, BlockPos from, BlockPos to, int range) {
        this.world = world;
        this.min = new BlockPos(Math.min(from.getX(), to.getX()) - range, Math.min(from.getY(), to.getY()) - range, Math.min(from.getZ(), to.getZ()) - range);
        this.max = new BlockPos(Math.max(from.getX(), to.getX()) + range, Math.max(from.getY(), to.getY()) + range, Math.max(from.getZ(), to.getZ()) + range);
    }

    /** The block state at the position, as the path search sees it. */
    public BlockState computePath(BlockPos pos) {
        boolean inside = pos.getX() >= this.min.getX() && pos.getX() <= this.max.getX() && pos.getY() >= this.min.getY() && pos.getY() <= this.max.getY()
                && pos.getZ() >= this.min.getZ() && pos.getZ() <= this.max.getZ();
        return inside ? this.world.getBlockState(pos) : Blocks.AIR.getDefaultState();
    }

    public BlockState createLayout(BlockPos pos) {
        return this.computePath(pos);
    }

    public boolean canHandle(BlockPos pos) {
        return this.computePath(pos).getBlock() == Blocks.AIR;
    }

    public int compareItems(BlockPos pos, BiomeFilter side) {
        return this.world.access.compareItems(pos, side);
    }

    public LayerMode getRenderer() {
        return this.world.access.getRenderer();
    }

    public RegisteredType findEntry(BlockPos pos) {
        return this.world.access.findEntry(pos);
    }

    public Biome resolveResult(BlockPos pos) {
        return this.world.access.resolveResult(pos);
    }

    public boolean isReady() {
        return this.world.access.isReady();
    }

    public int findIndex(BlockPos pos, int index) {
        return this.world.access.findIndex(pos, index);
    }
}
