package unnamed;

/**
 * What the custom colours need about the block being rendered: its world, state and position,
 * its metadata (read once, on first use) and a reusable position for sampling around it.
 */
public class RenderEnv {

    public BlockAccess blockAccess;
    public BlockState blockState;
    public BlockPos blockPos;
    public int metadata = -1;
    public IntVector3 colorizerBlockPos;

    public RenderEnv(BlockAccess blockAccess, BlockState blockState, BlockPos blockPos) {
        this.blockAccess = blockAccess;
        this.blockState = blockState;
        this.blockPos = blockPos;
    }

    public static RenderEnv create(BlockAccess blockAccess, BlockState blockState, BlockPos blockPos) {
        return new RenderEnv(blockAccess, blockState, blockPos);
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    public int getMetadata() {
        if (this.metadata < 0) {
            this.metadata = this.blockState.getBlock().getMetaFromState(this.blockState);
        }
        return this.metadata;
    }

    public IntVector3 getColorizerBlockPos() {
        if (this.colorizerBlockPos == null) {
            this.colorizerBlockPos = new IntVector3(0, 0, 0);
        }
        return this.colorizerBlockPos;
    }
}
