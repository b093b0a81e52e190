package unnamed;

import java.util.Random;

/**
 * The biome's grass patch: from the first block below the point that is neither air nor leaves, 128
 * tries within 7 sideways and 3 up or down set the tall grass of the given kind where it is air and
 * the plant can stand.
 */
public class TallGrassGenerator extends AbstractAction {
    public BlockState state;

    public TallGrassGenerator(ItemType type) {
        this.state = Blocks.TALLGRASS.getDefaultState().withProperty(PlainsBiome.itemKey, type);
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        Block block;
        while (((block = world.getBlockState(pos).getBlock()).getMaterial() == BaseRegion.AIR || block.getMaterial() == BaseRegion.LEAVES) && pos.getY() > 0) {
            pos = pos.down();
        }
        for (int i = 0; i < 128; ++i) {
            BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (world.isAirBlock(target) && this.state.getBlock().canStay(world, target)) {
                world.setBlockState(target, this.state, 2);
            }
        }
        return true;
    }
}
