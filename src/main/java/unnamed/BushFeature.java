package unnamed;

import java.util.Random;

/**
 * Scatters one plant block (the decorator's mushrooms) around a point: 64 tries, each spot within
 * 7 sideways and 3 up or down, filled where it is air and the plant can stand.
 */
public class BushFeature extends AbstractAction {
    public Block block;

    public BushFeature(Block block) {
        this.block = block;
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        for (int i = 0; i < 64; ++i) {
            BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (world.isAir(target) && target.getY() < 255 && this.block.canPlaceBlockAt(world, target)) {
                world.setBlockState(target, this.block.getDefaultState(), 2);
            }
        }
        return true;
    }
}
