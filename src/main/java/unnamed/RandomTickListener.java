package unnamed;

import java.util.Random;

/**
 * Each method receives the world and the position of the block concerned.
 */
public interface RandomTickListener
{
    /*
     * The growing blocks take the position as a BlockPos or a Vector3 and name the steps
     * randomTick/grow, canRandomTick and canSurvive/canGrow; each default hands on to the next
     * form, so the one a block overrides is reached (bone meal calls the Vector3 forms).
     */
    default void randomTick(World4 world, Random random, BlockPos pos, BlockState state) {
        randomTick(world, random, toVector(pos), state);
    }

    default void randomTick(World4 world, Random random, Vector3 pos, BlockState state) {
        grow(world, random, pos, state);
    }

    default void grow(World4 world, Random random, Vector3 pos, BlockState state) {
        randomTick(world, random, (BlockPos) pos, state);
    }

    default boolean canRandomTick(World4 world, Random random, BlockPos pos, BlockState state) {
        return canRandomTick(world, random, toVector(pos), state);
    }

    default boolean canRandomTick(World4 world, Random random, Vector3 pos, BlockState state) {
        return canRandomTick(world, random, (BlockPos) pos, state);
    }

    default boolean canSurvive(World4 world, BlockPos pos, BlockState state, boolean condition) {
        return canSurvive(world, toVector(pos), state, condition);
    }

    default boolean canSurvive(World4 world, Vector3 pos, BlockState state, boolean condition) {
        return canGrow(world, pos, state, condition);
    }

    default boolean canGrow(World4 world, Vector3 pos, BlockState state, boolean condition) {
        return canSurvive(world, (BlockPos) pos, state, condition);
    }

    static Vector3 toVector(BlockPos pos) {
        return pos instanceof Vector3 vector ? vector : new Vector3(pos.getX(), pos.getY(), pos.getZ());
    }
}
