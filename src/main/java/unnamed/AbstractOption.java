package unnamed;

/**
 * Base of the see-through full blocks (glass and its kinds): the material, and whether faces
 * between two blocks of the same kind are drawn.
 */
public abstract class AbstractOption extends Block {
    public boolean ignoreSimilarity;

    public AbstractOption(Material material, boolean ignoreSimilarity) {
        super(material);
        this.ignoreSimilarity = ignoreSimilarity;
    }

    // The glass's steps under the names its kinds override; each goes back to the block's own.

    /** The pass the faces are drawn in. */
    @Override
    public FeatureType getRenderLayer() {
        return this.getCodec();
    }

    public FeatureType getCodec() {
        return super.getRenderLayer();
    }

    @Override
    public boolean isFullCube() {
        return this.isSingleton();
    }

    public boolean isSingleton() {
        return super.isFullCube();
    }

    /** Whether silk touch gives the block itself: a full block without a block entity. */
    public boolean isOptional() {
        return this.isFullCube() && !this.hasTileEntity();
    }

    @Override
    public void onBlockPlaced(World4 world, BlockPos pos, BlockState state) {
        this.onPlaced(world, new Vector3(pos), state);
    }

    public void onPlaced(World4 world, Vector3 pos, BlockState state) {
        super.onBlockPlaced(world, pos, state);
    }

    /** The block was removed. */
    @Override
    public void onDestroyed(World4 world, Vector3 pos, BlockState state) {
        this.onNeighborUpdate(world, pos, state);
    }

    public void onNeighborUpdate(World4 world, Vector3 pos, BlockState state) {
        super.onDestroyed(world, pos, state);
    }

    /** An opaque cube only when it is a full cube (stained glass is not). */
    @Override
    public boolean isOpaqueCube() {
        return this.isFullCube();
    }
}
