/*
 * Small plant block that can stay only above soil, rock or farmland. canSurvive and canGrowHere
 * both test the block at pos.hasBarrel() through isFullCubeSized. Each randomTick and each
 * applyEffect call runs tickBlock, which drops the block as an item and overwrites its position
 * when that test fails.
 */
package unnamed;

import java.util.Random;

public class GrassBlock extends Block {

    public SmoothScroller lastDirection;
    public ResourceLocation2 lastWorld;
    public CachedCoordinate cachedY;

    public GrassBlock() {
        this(BaseRegion.DEFAULT_REGION);
    }

    public GrassBlock(Material blockVariant) {
        this(blockVariant, blockVariant.alphaFuncState());
    }

    public GrassBlock(Material stateContainer, Tile material) {
        super(stateContainer, material);
        setTicksRandomly(true);
        // offset works out to 0.2, so the box spans 0.3 to 0.7 on x and z and 0 to 0.6 in height,
        // centred on the block.
        float offset = 1.12F * 0.17857143F;
        setBounds(0.7125F * 0.7017544F - offset, 0.0F, 6.0F * 0.083333336F - offset,
                0.6923077F * 0.7222222F + offset, offset * (0.7123288F * 4.2115383F), 0.25F * 2.0F + offset);
        setDropType(DropTypes.GRASS_PLACEHOLDER);
    }

    /** The state a generator places of this plant: its default state. */
    public BlockState getGrowthRadius() {
        return this.getDefaultState();
    }

    /** The ground the plant stands on; crops and stems override it, other plants isSameBlock. */
    public boolean isFullCubeSized(Block ground) {
        return isSameBlock(ground);
    }

    /**
     * Compares by identity, so only those three exact block instances pass.
     */
    public boolean isSameBlock(Block blockToCheck) {
        return blockToCheck == StringTable3.SOIL || blockToCheck == StringTable3.ROCK
                || blockToCheck == StringTable3.Farmland;
    }

    @Override
    public boolean canSurvive(World4 worldIn, Vector3 pos) {
        // The inherited check and the ground check must both pass.
        return super.canSurvive(worldIn, pos)
                && isFullCubeSized(worldIn.getBlockState(pos.hasBarrel()).getBlock());
    }

    public boolean canGrowHere(World4 worldIn, Vector3 pos, BlockState state) {
        // state is ignored here; only the ground block decides the result.
        Block blockDown = worldIn.getBlockState(pos.hasBarrel()).getBlock();
        return isFullCubeSized(blockDown);
    }

    public void tickBlock(World4 worldIn, Vector3 pos, BlockState state) {
        // Drops the block and clears its position once it can no longer stay there
        if (!canGrowHere(worldIn, pos, state)) {
            dropAsItem(worldIn, pos, state, 0);
            worldIn.setBlockState(pos,
                    StringTable3.SecondaryBlocks.setLocation(), 3);
        }
    }

    @Override
    public boolean isRandomlyTicking() {
        return false;
    }

    @Override
    public FeatureType getRenderLayer() {
        return FeatureType.CUTOUT;
    }

    @Override
    public void randomTick(World4 worldIn, Vector3 pos, BlockState state, Random random) {
        tickBlock(worldIn, pos, state);
    }

    @Override
    public AxisAlignedBB createBlockEntity(World4 worldIn, Vector3 pos, BlockState state) {
        return null;
    }

    @Override
    public boolean hasSpreadBehavior() {
        return false;
    }

    @Override
    public void applyEffect(World4 worldIn, Vector3 pos, BlockState state, Block fromBlock) {
        // The inherited handling runs first, then the survival check, so any applyEffect call can
        // end with the plant dropped.
        super.applyEffect(worldIn, pos, state, fromBlock);
        tickBlock(worldIn, pos, state);
    }

}
