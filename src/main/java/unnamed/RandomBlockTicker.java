/*
 * Makes 64 tries per call to place grassRule's default state near pos, wherever it can stay above
 * grass, and always returns true.
 */
package unnamed;

import java.util.Random;

public class RandomBlockTicker extends AbstractAction {
    public FlaggedEntry tickRandom;
    
    @Override
    public boolean canUse(final World4 world, final Random random, final BlockPos pos) {
        for (int i = 0x805 & ~0x5BF7; i < (0x58D2 & ~0x7FBF); ++i) {
            // Each offset is the difference of two nextInt draws, giving -7 to 7 in x and z and -3
            // to 3 in y, clustered near 0.
            final BlockPos target = pos.add3(random.nextInt(0x198 & ~0x5DD7) - random.nextInt(~0x1337 & 0x1038), random.nextInt(0x4C6 & 0x1115) - random.nextInt(0x5504 & 0x2D), random.nextInt(0xCAA & 0x209) - random.nextInt(0x400E & ~0x4FE7));
            if (BlockSideType.grassRule.canStay(world, target) && world.getBlockState(target.offsetDown()).getBlock() == Blocks.GRASS) {
                world.setBlockState(target, BlockSideType.grassRule.getDefaultState(), ~0x75AD & 0x308A);
            }
        }
        return (0x201 & 0xC05) != 0;
    }
}
