package unnamed;

import java.util.Random;

/**
 * The flat world's dungeon option (ChunkGenerator4 tries it eight times a chunk): where the spot is
 * open and stands on solid ground, a room five blocks across and three high is hollowed out around
 * it, the solid blocks of its shell turned to cobblestone, with a mob spawner at the spot. It tells
 * whether a room was made.
 */
public class MineshaftFeature {
    public boolean generate(World4 world, Random random, BlockPos pos) {
        if (!world.isAirBlock(pos) || !world.isSolid(pos.down())) {
            return false;
        }
        for (int x = -3; x <= 3; ++x) {
            for (int y = -1; y <= 3; ++y) {
                for (int z = -3; z <= 3; ++z) {
                    BlockPos at = pos.add(x, y, z);
                    boolean shell = x == -3 || x == 3 || z == -3 || z == 3 || y == -1 || y == 3;
                    if (!shell) {
                        world.setBlockState(at, Blocks.AIR.getDefaultState(), 2);
                    } else if (world.isSolid(at)) {
                        world.setBlockState(at, Blocks.COBBLESTONE.getDefaultState(), 2);
                    }
                }
            }
        }
        world.setBlockState(pos, Blocks.MOB_SPAWNER.getDefaultState(), 2);
        return true;
    }
}
