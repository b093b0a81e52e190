/*
 * Defines a thin block with a horizontal facing that fills a short slab along one side of its
 * cell. Every method reads the facing from the block state. That facing chooses the bounding box,
 * selects which neighbour is checked for support during collision, and sets the light value. When
 * the neighbour opposite the facing is not solid, the block drops its item and the cell becomes
 * air.
 */
package unnamed;

public class FacingBoxBlock extends CustomBlock2
{
    public LinkedResource linkedResource;
    public LinkedHandler linkedHandler;
    public LinkedContext linkedContext;
    
    public FacingBoxBlock()
    {
        // The default state must include PROP_FACING, because every other method casts that
        // property to Direction.
        setDefaultState(stateSpec.getBaseState().withProperty(PROP_FACING, Direction.DEFAULT));
    }
    
    @Override
    public BlockState getStateFromMeta(int meta)
    {
        Direction direction = Direction.fromIndex(meta);
        
        // Vertical facings fall back to the default facing
        if (direction.getAxis() == Axis.Y)
        {
            direction = Direction.DEFAULT;
        }
        return this.getDefaultState().withProperty(PROP_FACING, direction);
    }
    
    @Override
    public StateDefinition createBlockState()
    {
        return new StateDefinition(this, new Describable[] { PROP_FACING });
    }
    
    @Override
    public void setBlockBoundsFromState(BlockAccess blockAccess, Vector3 location)
    {
        Direction val = (Direction)blockAccess.getBlockState(location).getProperty(PROP_FACING);
        float minY = 0.0F;
        // The height works out to about 0.78125 of a block (0.76344085 × 1.0233275).
        float maxY = 0.76344085F * 1.0233275F;
        float minSide = 0.0F;
        float maxSide = 1.0F;
        // The thickness is 0.125 (0.05882353 × 2.125), so the slab covers one eighth of the cell
        // along the facing axis.
        float thickness = 0.05882353F * 2.125F;
        
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); //Defaulting bounds to cover full block 
        // The case number comes from a lookup on the facing's ordinal. Any facing that does not
        // map to 2, 3 or 4 puts the slab at the high-Z edge, from 0.875 to 1.0.
        switch (ActionSwitchMap2.ordinalToCase[val.ordinal()])
        {
            default:
                this.setBlockBounds(minSide, minY, 1.0F - thickness, maxSide, maxY, 1.0F);
                break;
            case 2:
                this.setBlockBounds(minSide, minY, 0.0F, maxSide, maxY, thickness);
                break;
            case 3:
                this.setBlockBounds(1.0F - thickness, minY, minSide, 1.0F, maxY, maxSide);
                break;
            case 4:
                this.setBlockBounds(0.0F, minY, minSide, thickness, maxY, maxSide);
                break;
        }
    }
    
    @Override
    public void addCollisionBoxes(World4 world, Vector3 location, BlockState thisBlock, Block collidingTile)
    {
        Direction vect = (Direction)thisBlock.getProperty(PROP_FACING);
        // Drop the block when the block behind it is not solid
        if (!world.getBlockState(location.offset(vect.getOpposite())).getShape().getBox().isSolid())
        {
            // The item is dropped before the cell is set to air, and super.addCollisionBoxes still
            // runs afterwards with the passed-in state.
            this.dropAsItem(world, location, thisBlock, 0x1271 & 0x88e);
            world.setToAir(location);
        }
        super.addCollisionBoxes(world, location, thisBlock, collidingTile);
    }
    
    @Override
    public int getLightValue(BlockState state)
    {
        // The light level equals the facing's sub id, so it changes with orientation.
        return ((Direction)state.getProperty(PROP_FACING)).getSubId();
    }

    /** Drops the block's item, every time, with the given fortune. */
    public void dropAsItem(World4 world, BlockPos pos, BlockState state, int fortune)
    {
        this.dropBlockAsItemWithChance(world, pos, state, 1.0F, fortune);
    }
}
