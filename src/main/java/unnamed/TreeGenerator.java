/*
 * Grows a small tree of logs and leaves at a base position. It picks a height, checks that the
 * trunk and crown space is free and inside the world height, and needs dirt or grass below. It
 * then turns the ground under the trunk to dirt and places a four-layer leaf crown, and places the
 * trunk last. Every failed check returns false before any block is changed.
 */
package unnamed;

import java.util.Random;

public class TreeGenerator extends AbstractLevelEntity {
    public FeatureDispatch state;
    /**
     * Shared block states; the leaves are placed with CHECK_DECAY false.
     */
    public static BlockState logState = Blocks.LOG.getDefaultState().withProperty(ShapedBlock3.VARIANT, Location.FOREST);
    public boolean tall;
    public static BlockState leafState = Blocks.LEAVES.getDefaultState().withProperty(BlockVariantProvider.VARIANT, Location.FOREST).withProperty(BlockVariantProvider.CHECK_DECAY, Boolean.valueOf(false));

    public TreeGenerator(boolean notify, boolean tall) {
        super(notify);
        this.tall = tall;
    }

    @Override
    public boolean generate(World4 world, Random random, BlockPos pos) {
        // Height is 5 to 7, and 5 to 13 when tall adds a further 0 to 6.
        int height = random.nextInt(3) + 5;
        if (tall) {
            height += random.nextInt(7);
        }

        boolean flag = true;
        // The base must be at y 1 or above, and base+height+1 at most 256, so the trunk and the
        // layer above the crown fit in the world.
        if (pos.getY() >= 1 && pos.getY() + height + 1 <= 256) {
            // make sure the space for trunk and crown is free
            for (int y = pos.getY(); y <= pos.getY() + 1 + height; ++y) {
                // Radius is 0 at the base layer, 1 above it and 2 for the top three layers. For
                // example, height 5 at y 64 checks y 64 at radius 0, y 65 to 67 at radius 1 and y
                // 68 to 70 at radius 2.
                int radius = 1;
                if (y == pos.getY()) {
                    radius = 0;
                }

                if (y >= pos.getY() + 1 + height - 2) {
                    radius = 2;
                }

                IntVector3 mutable = new IntVector3();

                // Once flag is false these x and z loops stop at once, while the y loop still
                // steps through its remaining layers without checking them.
                for (int x = pos.getX() - radius; x <= pos.getX() + radius && flag; ++x) {
                    for (int z = pos.getZ() - radius; z <= pos.getZ() + radius && flag; ++z) {
                        if (y >= 0 && y < 256) {
                            if (!canReplace(world.getBlockAt(mutable.offset(x, y, z)).getBlock())) {
                                flag = false;
                            }
                        } else {
                            flag = false;
                        }
                    }
                }
            }

            if (!flag) {
                return false;
            } else {
                Block below = world.getBlockAt(pos.getDown()).getBlock();
                // The ground must be dirt or grass, and the top of the tree is checked against the
                // world height a second time.
                if ((below == Blocks.DIRT || below == Blocks.GRASS || below == Blocks.DIRT) && pos.getY() < 256 - height - 1) {
                    setLocation(world, pos.getDown());

                    // crown
                    for (int y = pos.getY() - 3 + height; y <= pos.getY() + height; ++y) {
                        int dy = y - (pos.getY() + height);
                        // Integer division truncates toward zero, so dy of -3, -2, -1 and 0 gives
                        // radii 2, 2, 1 and 1: two wide layers under two narrow ones.
                        int radius = 1 - dy / 2;

                        for (int x = pos.getX() - radius; x <= pos.getX() + radius; ++x) {
                            int dx = x - pos.getX();

                            for (int z = pos.getZ() - radius; z <= pos.getZ() + radius; ++z) {
                                int dz = z - pos.getZ();
                                // A column is skipped only at a corner, where both offsets equal
                                // the radius. Such corners are always dropped on the top layer and
                                // dropped with chance one half on the layers below it.
                                if ((Math.abs(dx) != radius || Math.abs(dz) != radius || random.nextInt(2) != 0 && dy != 0)) {
                                    BlockPos leafPos = new BlockPos(x, y, z);
                                    Block block = world.getBlockAt(leafPos).getBlock();
                                    // Leaves go only into replaceable blocks or over existing
                                    // leaves and logs.
                                    if (canReplace(block) || block.getMaterial() == Material.LEAVES || block.getMaterial() == Material.LOG) {
                                        setLocation(world, leafPos, leafState);
                                    }
                                }
                            }
                        }
                    }

                    // trunk
                    for (int dy = 0; dy < height; ++dy) {
                        // The trunk fills base up to base+height-1 and is placed after the crown,
                        // so its logs replace the leaves the crown put in the centre column. The
                        // crown's top layer at base+height sits above the trunk's last log.
                        Block block = world.getBlockAt(pos.getUp(dy)).getBlock();
                        if (canReplace(block) || block.getMaterial() == Material.LEAVES || block.getMaterial() == Material.LOG) {
                            setLocation(world, pos.getUp(dy), logState);
                        }
                    }

                    return ('è' & 'a') != 0;
                } else {
                    return false;
                }
            }
        } else {
            // Reached when the height bounds fail, before any block is changed.
            return '\u2d70' >= '橴';
        }
    }

    /** Whether the tree may grow into the block (its base's isSpawnable). */
    public boolean canReplace(Block block) {
        return this.isSpawnable(block);
    }

    /** Turns the ground under the trunk to dirt, unless it is dirt already. */
    public void setLocation(World4 world, BlockPos pos) {
        if (world.getBlockState(pos).getBlock() != ItemRegistry.fromName) {
            this.setBlock(world, pos, ItemRegistry.fromName.getDefaultState());
        }
    }

    public void setLocation(World4 world, BlockPos pos, BlockState state) {
        this.setBlock(world, pos, state);
    }
}
