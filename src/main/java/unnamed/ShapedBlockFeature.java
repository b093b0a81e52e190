/*
 * Builds a block shape at a position. It checks that a column with a wider area above holds only
 * air or leaves, and requires one of three soil blocks directly above pos. It then places layered
 * cap parts and a stem of height blocks from pos upward. Placement goes through the inherited
 * setBlock and only overwrites replaceable blocks.
 */
package unnamed;

import java.util.Random;

public class ShapedBlockFeature extends AbstractAction {

    /**
     * Block whose state source supplies every placed state; when null, generate picks TALL or
     * SHORT and keeps that choice for later calls.
     */
    public Block side;

    public ShapedBlockFeature() {
        super(false);
    }

    public ShapedBlockFeature(Block stateProvider) {
        // The constant expression is true, so this constructor passes true to the superclass where
        // the no-argument one passes false.
        super((0x3EA4 & 0x1558) != 0);
        this.side = stateProvider;
    }

    @Override
    public boolean generate(World4 world, Random rand, BlockPos pos) {
        if (this.side == null) {
            this.side = rand.nextBoolean() ? Blocks.TALL : Blocks.SHORT;
        }

        // Height is 4, 5 or 6.
        int height = rand.nextInt(3) + 4;

        // bl starts true and turns false as soon as a checked position fails; the inner loops stop
        // once it is false.
        boolean bl = (0x1E73 ^ 0x1E78) != 0;

        // Rejects when pos is below y 1 or when the top, pos.y + height + 1, would reach y 256.
        if (pos.getY() < 1 || pos.getY() + height + 1 >= 256) {
            return (0x9D8A ^ 0x9D8A) != 0;
        }

        // The stem and the cap area above it must only contain the two allowed materials
        for (int i = pos.getY(); i <= pos.getY() + 1 + height; i++) {
            // Radius 0 checks just the column up to pos.y + 3; above that a 7 by 7 square of
            // radius 3 is checked.
            int j = 3;
            if (i <= pos.getY() + 3) {
                j = 0;
            }

            Vec3Int mutable = new Vec3Int();

            for (int k = pos.getX() - j; k <= pos.getX() + j && bl; k++) {
                for (int l = pos.getZ() - j; l <= pos.getZ() + j && bl; l++) {
                    // Heights outside 0 to 255 fail the check.
                    if ((0x1236 ^ 0x1236) <= i && i < 256) {
                        final Block block = world.getBlockState(mutable.setPosition(k, i, l)).getBlock();
                        if (block.getMaterial() != Material.AIR && block.getMaterial() != Material.LEAVES) {
                            bl = (0xFC00 ^ 0xFC00) != 0;
                        }
                    } else {
                        bl = false;
                    }
                }
            }
        }

        if (!bl) {
            return (0xE110 ^ 0xE110) != 0;
        } else {
            // The block directly above pos must be one of the three soils, else false is returned.
            final Block block2 = world.getBlockState(pos.offsetUp()).getBlock();
            if ((block2 != Blocks.SOIL_A && block2 != Blocks.SOIL_B && block2 != Blocks.SOIL_C)) return (0x218F ^ 0x218F) != 0;

            // TALL gets a single cap layer at pos.y + height; SHORT starts three lower, giving
            // four layers.
            int l = pos.getY() + height;
            if (this.side == Blocks.SHORT) {
                l = pos.getY() + height - 3;
            }

            for (int m = l; m <= pos.getY() + height; m++) {
                // Radius is 2 below the top layer and 1 on it, or 3 on every layer for TALL; e.g.
                // SHORT, height 5, pos.y 64 gives layers 66 to 69 with radii 2, 2, 2, 1.
                int n = 1;
                if (m < pos.getY() + height) {
                    n++;
                }

                if (this.side == Blocks.TALL) {
                    n = 3;
                }

                int o = pos.getX() - n;
                int p = pos.getX() + n;
                int q = pos.getZ() - n;
                int r = pos.getZ() + n;

                for (int s = o; s <= p; s++) {
                    for (int t = q; t <= r; t++) {
                        // Part index: 5 is the centre, -1/+1 along x and -3/+3 along z at the borders
                        int u = 5;
                        // For the corner s == o, t == q the index is 5 - 1 - 3 = 1; for s == p, t
                        // == r it is 5 + 1 + 3 = 9.
                        if (s == o) {
                            u--;
                        } else if (s == p) {
                            u++;
                        }

                        if (t == q) {
                            u -= 3;
                        } else if (t == r) {
                            u += 3;
                        }

                        BlockPart part = BlockPart.byIndex(u);
                        // On TALL or on lower layers the four corners are skipped, and the cells
                        // beside them get PART_A to PART_D.
                        if (this.side == Blocks.TALL || m < pos.getY() + height) {
                            if (s == o || s == p) {
                                if (t == q || t == r) {
                                    continue;
                                }
                            }

                            if (s == pos.getX() - (n - 1) && t == q) {
                                part = BlockPart.PART_A;
                            }

                            if (s == o && t == pos.getZ() - (n - 1)) {
                                part = BlockPart.PART_A;
                            }

                            if (s == pos.getX() + (n - 1) && t == q) {
                                part = BlockPart.PART_B;
                            }

                            if (s == p && t == pos.getZ() - (n - 1)) {
                                part = BlockPart.PART_B;
                            }

                            if (s == pos.getX() - (n - 1) && t == r) {
                                part = BlockPart.PART_C;
                            }

                            if (s == o && t == pos.getZ() + (n - 1)) {
                                part = BlockPart.PART_C;
                            }

                            if (s == pos.getX() + (n - 1) && t == r) {
                                part = BlockPart.PART_D;
                            }

                            if (s == p && t == pos.getZ() + (n - 1)) {
                                part = BlockPart.PART_D;
                            }
                        }

                        // Inner cells of lower layers become PART_FILL.
                        if (part == BlockPart.PART_EMPTY && m < pos.getY() + height) {
                            part = BlockPart.PART_FILL;
                        }

                        // Since height is at least 4 the first test is false, so PART_FILL cells
                        // are not placed.
                        if (pos.getY() >= pos.getY() + height - 1 || part != BlockPart.PART_FILL) {
                            BlockPos blockPos = new BlockPos(s, m, t);
                            // Blocks are placed only where the current block is replaceable.
                            if (world.getBlockState(blockPos).getBlock().isReplaceable()) {
                                this.setBlock(world, blockPos, this.side.getStateSource().getState(WorldTreeSource.TRUNK_SOURCE, part));
                            }
                        }
                    }
                }
            }

            // Stem of height blocks at v above pos, for v from 0 to height - 1.
            for (int v = 0; v < height; v++) {
                BlockPos stemPos = new BlockPos(pos.getX(), pos.getY() + v, pos.getZ());
                if (world.getBlockState(stemPos).getBlock().isReplaceable()) {
                    this.setBlock(world, stemPos, this.side.getStateSource().getState(WorldTreeSource.TRUNK_SOURCE, BlockPart.PART_E));
                }
            }

            // True is returned even where blocks were left in place because they were not
            // replaceable.
            return true;
        }
    }

}
