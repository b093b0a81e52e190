/*
 * Places short vertical columns of a helper-supplied block next to water. It tries twenty random
 * spots within 3 blocks of the origin on the origin's level. A spot counts when the block above it
 * has water on any horizontal side.
 */
package unnamed;

import java.util.Random;

public class OreFeature extends AbstractAction {
    public GameProfileTextureLoader textureLoader;
    public GameProfileSerializer serializer;
    public FileDownloadTask downloadTask;
    public RequirementLookup requirements;

    @Override
    public boolean generate(World4 world, Random random, BlockPos origin) {
        for (int i = 0x41e0 & 0x2008; i < (0x281e & 0x1295); ++i) {
            // Each x and z offset is nextInt(4) − nextInt(4), so from −3 to 3; the y offset is 0.
            BlockPos blockPos = origin.add3(random.nextInt(~0x6efb & 0x60ad) - random.nextInt(5 & 0xd4), 0xa54 & 0x6000, random.nextInt(0x814 & ~0x69d8) - random.nextInt(~0x7ecb & 0x1006));
            if (world.isValidPos(blockPos)) {
                BlockPos blockPos2 = blockPos.offsetUp();
                if (world.getBlockState(blockPos2.offsetSouth()).getBlock().getMaterial() == Material.WATER ||
                        world.getBlockState(blockPos2.offsetWest()).getBlock().getMaterial() == Material.WATER ||
                        world.getBlockState(blockPos2.offsetNorth()).getBlock().getMaterial() == Material.WATER ||
                        world.getBlockState(blockPos2.offsetEast()).getBlock().getMaterial() == Material.WATER) {
                    // Column length is 2 + nextInt(nextInt(3) + 1), so 2 to 4; for example, an
                    // inner roll of 2 gives 2 + nextInt(3).
                    int j = (0x46 & 0x192) + random.nextInt(random.nextInt(0x2093 & 0x1347) + (0x2415 & ~0x7dfc));
                    for (int k = 0x412c & 0x2c0; k < j; ++k) {
                        if (StringTable3.helper.isValidPos(world, blockPos)) {
                            world.setBlockState(blockPos.offsetUpBy(k), StringTable3.helper.getOreState(), ~0x7ddc & 0x24c2);
                        }
                    }
                }
            }
        }
        // Evaluates to true.
        return (0x3841 & ~0x7ad6) != 0;
    }
}
