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

    public boolean canUse(World4 world, Random _random, BlockPos blockpos) { return this.tryWalkPath(world, _random, blockpos); }

    /** The placing step under the name the path-walk generator writes it by. */
    public boolean tryWalkPath(World4 world, Random random, BlockPos pos) { return false; }

    /*
     * Generators override one of these forms. A call with a World4 and a Vector3 hands on to the
     * BlockPos form, so it reaches a generator written in either; a generator that overrides none
     * places nothing.
     */
    public boolean generate(World4 world, Random random, Vector3 pos)
    {
        return this.generate(world, random, (BlockPos) pos);
    }

    public boolean generate(World4 world, Random random, BlockPos pos)
    {
        return this.canUse(world, random, pos);
    }

    /** The ore pass names the call place. */
    public boolean place(World4 world, Random random, BlockPos pos)
    {
        return this.generate(world, random, pos);
    }

    /** Places the state, with flag 3 when avoidWater is set and flag 2 otherwise. */
    public void setBlock(World4 world, BlockPos blockpos, BlockState state)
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
