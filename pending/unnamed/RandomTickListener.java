package unnamed;

import java.util.Random;

/**
 * Each method receives the world and the position of the block concerned.
 */
public interface RandomTickListener
{
    void randomTick(World4 world, Random random, BlockPos pos, BlockState state);

    boolean canRandomTick(World4 world, Random random, BlockPos pos, BlockState state);

    boolean canSurvive(World4 world, BlockPos pos, BlockState state, boolean condition);
}
