package unnamed;

import java.util.Random;

/** Scatters melons over open grass around a point: 64 tries within 7 blocks across and 3 up or down. */
public class ScatterGenerator extends AbstractAction {

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        for (int i = 0; i < 64; ++i) {
            BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4),
                    random.nextInt(8) - random.nextInt(8));
            if (world.isAir(target) && world.getBlockState(target.down()).getBlock() == Blocks.GRASS) {
                world.setBlockState(target, Blocks.MELON_BLOCK.getDefaultState(), 2);
            }
        }
        return true;
    }

    /** generate under the name the jungle's decoration calls. */
    public boolean accept(World4 world, Random random, BlockPos pos) {
        return this.generate(world, random, pos);
    }
}
