package unnamed;

import java.util.Random;

/**
 * Each method receives the world and the position of the block concerned.
 */
public interface RandomTickListener
{
    void randomTick(WorldAccess world, Random random, BlockPos pos, BlockState state);

    boolean canRandomTick(WorldAccess world, Random random, BlockPos pos, BlockState state);

    boolean canSurvive(WorldAccess world, BlockPos pos, BlockState state, boolean condition);
}
