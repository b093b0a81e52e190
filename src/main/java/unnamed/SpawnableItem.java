/*
 * A growing block with an age of 0 to 3 that may grow only when the block below is the grass
 * block. Random ticks age it, and breaking it spawns nether wart by age and fortune.
 */
package unnamed;

import java.util.Random;

public class SpawnableItem extends GrassBlock {
    public static IntProperty AGE;

    @Override
    public ActionBase getDrop(World4 world, BlockPos blockPos) {
        return Items.NETHER_WART;
    }

    @Override
    public int getTickDelay(Random random) {
        return 0;
    }

    @Override
    public BlockState getStateForAge(int i) {
        return this.getDefaultState().withProperty(AGE, i);
    }

    public SpawnableItem() {
        super(Material.PLANTS, Tile.tile23);
        this.setDefaultState(this.stateDefinition.getBaseState().withProperty(AGE, 0));
        this.setTickRandomly(true);
        float k = 0.5f;
        // k is the half-width, so the bounds span the whole block across and a quarter of its
        // height.
        this.setBlockBounds(0.5f - k, 0.0f, 0.5f - k, 0.5f + k, 0.25f, 0.5f + k);
        this.setDropType((DropTypes)null);
    }

    @Override
    public void randomTick(World4 world, BlockPos pos, BlockState state, Random rand) {
        int i = (Integer) state.get(AGE);
        // About one random tick in ten advances the age, which stops at 3. The new state is what
        // super.randomTick receives.
        if (i < 3 && rand.nextInt(10) == 0) {
            state = state.withProperty(AGE, i + 1);
            world.setBlockState(pos, state, 2);
        }

        super.randomTick(world, pos, state, rand);
    }

    @Override
    public ActionBase getDroppedItem(BlockState state, Random random, int fortune) {
        return null;
    }

    @Override
    public void dropItems(World4 world, BlockPos pos, BlockState state, float f, int fortune) {
        // Items spawn only when the world is not the client.
        if (!world.isClient) {
            int j = 1;
            if ((Integer)state.get(AGE) >= 3) {
                // At age 3 with fortune 2, j is 2 to 4 from nextInt(3) plus 0 to 2 from
                // nextInt(3), so 2 to 6 items; a younger block gives exactly 1.
                j = 2 + world.random.nextInt(3);
                if (fortune > 0) {
                    j += world.random.nextInt(fortune + 1);
                }
            }

            for(int k = 0; k < j; ++k) {
                this.dropItem(world, pos, new EffectInstance(Items.NETHER_WART));
            }
        }

    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, new Describable[]{AGE});
    }

    @Override
    public int getAge(BlockState state) {
        return (Integer)state.get(AGE);
    }

    @Override
    public boolean canGrowHere(World4 world, BlockPos blockPos, BlockState blockState) {
        return this.isSameBlock(world.getBlockState(blockPos.down()).getBlock());
    }

    @Override
    public boolean isSameBlock(Block block) {
        return block == StringTable3.GRASS_BLOCK;
    }

    static {
        // AGE is created when the class initializes, before any instance, so the constructor's
        // default state and createStateDefinition find it set.
        AGE = IntProperty.of(ClientStrings.STRINGS[798], 0, 3);
    }
}
