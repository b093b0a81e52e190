package unnamed;

public class TrackedEntity2 extends Block
{
    public boolean passive;
    public ValueCallable4 pathState;
    public EnumStyle motion;
    public Kind2 collider;
    public DefaultNode owner;
    public SpawnPoint spawnPoint;

    @Override
    public boolean isSolid()
    {
        return false;
    }

    /** The see-through blocks (glass, the portal) are no opaque cube: isSolid gives their answer. */
    @Override
    public boolean isOpaqueCube()
    {
        return this.isSolid();
    }

    public TrackedEntity2(final Material properties, final boolean passive, final Tile diffuseMap)
    {
        super(properties, diffuseMap);
        this.passive = passive;
    }

    public TrackedEntity2(final Material properties, final boolean passive)
    {
        // Falls back to the region's default tile when none is given.
        this(properties, passive, properties.getDefaultTile());
    }

    @Override
    public boolean canPassThrough(final BlockAccess blockAccess, final BlockPos pos, final BiomeFilter side)
    {
        BlockState otherState = blockAccess.getBlockState(pos);
        Block otherBlock = otherState.getBlock();

        // For FULL and HALF, the block is passable when the state at pos differs from the state
        // one step back along the side's opposite. A match that is this same block is not
        // passable.
        if (this == BlockTypes.FULL || this == BlockTypes.HALF)
        {
            if (blockAccess.getBlockState(pos.step(side.getOpposite())) != otherState)
            {
                return true;
            }

            // The other block is this same block.
            if (otherBlock == this)
            {
                return false;
            }
        }

        // A non-passive block returns false next to the same block.
        return !passive && otherBlock == this ? false : super.canPassThrough(blockAccess, pos, side);
    }

}
