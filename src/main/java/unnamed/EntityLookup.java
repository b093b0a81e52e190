package unnamed;

import java.util.Random;

/**
 * The roofed forest's big dark tree (ForestBiome2): a two-by-two trunk of dark logs, six to nine
 * blocks tall, that may lean a step or two near its top, under a wide, flat crown of dark leaves.
 */
public class EntityLookup extends AbstractLevelEntity {
    /** The dark kind's metadata on the second log and leaf blocks (log standing upright). */
    public static final int DARK_KIND = 1;

    public EntityLookup(boolean notify) {
        super(notify);
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        int height = random.nextInt(3) + random.nextInt(2) + 6;
        if (!this.hasRoom(world, pos, height)) {
            return false;
        }
        BlockState log = Blocks.LOG2.getStateFromMeta(DARK_KIND);
        BlockState leaves = Blocks.LEAVES2.getStateFromMeta(DARK_KIND);
        for (int dx = 0; dx < 2; ++dx) {
            for (int dz = 0; dz < 2; ++dz) {
                this.setBlock(world, pos.add(dx, -1, dz), Blocks.DIRT.getDefaultState());
            }
        }
        // the lean: a horizontal step taken on each of the last few levels, up to two steps
        int side = random.nextInt(4);
        int stepX = side == 0 ? 1 : side == 1 ? -1 : 0;
        int stepZ = side == 2 ? 1 : side == 3 ? -1 : 0;
        int leanFrom = height - random.nextInt(4);
        int leanSteps = 2 - random.nextInt(3);
        int x = pos.getX();
        int z = pos.getZ();
        int top = pos.getY() + height - 1;
        for (int level = 0; level < height; ++level) {
            if (level >= leanFrom && leanSteps > 0) {
                x += stepX;
                z += stepZ;
                --leanSteps;
            }
            for (int dx = 0; dx < 2; ++dx) {
                for (int dz = 0; dz < 2; ++dz) {
                    BlockPos at = new BlockPos(x + dx, pos.getY() + level, z + dz);
                    if (this.isFree(world, at)) {
                        this.setBlock(world, at, log);
                    }
                }
            }
        }
        // the crown: a wide layer below the top, a narrower one at it and a cap above, corners cut
        this.placeLeafLayer(world, x, top - 1, z, 3, leaves);
        this.placeLeafLayer(world, x, top, z, 2, leaves);
        this.placeLeafLayer(world, x, top + 1, z, 1, leaves);
        return true;
    }

    /** Leaves on the square reaching radius blocks beyond the two-wide trunk, without its corners. */
    public void placeLeafLayer(World4 world, int x, int y, int z, int radius, BlockState leaves) {
        for (int dx = -radius; dx <= radius + 1; ++dx) {
            for (int dz = -radius; dz <= radius + 1; ++dz) {
                boolean edgeX = dx == -radius || dx == radius + 1;
                boolean edgeZ = dz == -radius || dz == radius + 1;
                BlockPos at = new BlockPos(x + dx, y, z + dz);
                if (!(edgeX && edgeZ) && world.isAirBlock(at)) {
                    this.setBlock(world, at, leaves);
                }
            }
        }
    }

    /** Whether a two-by-two trunk of this height fits at pos: inside the world, on grass or dirt under
     * all four columns, with room above them. */
    public boolean hasRoom(World4 world, BlockPos pos, int height) {
        if (pos.getY() < 1 || pos.getY() + height + 2 >= 256) {
            return false;
        }
        for (int dx = 0; dx < 2; ++dx) {
            for (int dz = 0; dz < 2; ++dz) {
                BlockPos column = pos.add(dx, 0, dz);
                Material ground = world.getBlockState(column.down()).getBlock().getMaterial();
                if (ground != Material.GRASS && ground != Material.GROUND) {
                    return false;
                }
                for (int dy = 0; dy <= height; ++dy) {
                    if (!this.isFree(world, column.up(dy))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Whether a log may go there: air or leaves. */
    public boolean isFree(World4 world, BlockPos at) {
        Material material = world.getBlockState(at).getBlock().getMaterial();
        return material == Material.AIR || material == Material.LEAVES;
    }
}
