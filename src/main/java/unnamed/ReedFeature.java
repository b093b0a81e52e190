package unnamed;

import java.util.Random;

/**
 * Sugar cane by the water: twenty tries around the position; an open spot whose block below has
 * water beside it gets a stalk two to four high, each piece placed only where the cane may stand.
 */
public class ReedFeature extends AbstractAction {

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        for (int i = 0; i < 20; ++i) {
            BlockPos spot = pos.add(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
            if (!world.isAirBlock(spot)) {
                continue;
            }
            BlockPos below = spot.down();
            if (isWater(world, below.west()) || isWater(world, below.east()) || isWater(world, below.north()) || isWater(world, below.south())) {
                int height = 2 + random.nextInt(random.nextInt(3) + 1);
                for (int y = 0; y < height; ++y) {
                    BlockPos piece = spot.up(y);
                    if (Blocks.REEDS.canPlaceBlockAt(world, piece)) {
                        world.setBlockState(piece, Blocks.REEDS.getDefaultState(), 2);
                    }
                }
            }
        }
        return true;
    }

    public static boolean isWater(World4 world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().getMaterial() == Material.WATER;
    }
}
