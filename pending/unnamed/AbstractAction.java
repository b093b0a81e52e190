package unnamed;

import java.util.Random;

public abstract class AbstractAction
{
    public Navigator navigator;

    public Sensing sensing;

    public boolean avoidWater;
    
    public HudOverlay pathing;

    /**
     * Leaves avoidWater false, so setBlock uses flag 2.
     */
    public AbstractAction()
    {
        this(false);
    }

    /**
     * The stored watersafe value decides whether setBlock passes update flag 3 or 2.
     */
    public AbstractAction(boolean watersafe)
    {
        this.avoidWater = watersafe;
    }

    public void reset() {}

    public abstract boolean canUse(WorldAccess world, Random _random, BlockPos blockpos);

    /** Places the state, with flag 3 when avoidWater is set and flag 2 otherwise. */
    public void setBlock(WorldAccess world, BlockPos blockpos, BlockState state)
    {
        if (this.avoidWater)
        {
            world.setBlockState(blockpos, state, 3);
        }
        else
        {
            world.setBlockState(blockpos, state, 2);
        }
    }

}
