/*
 * Grows a tree at a given position: generate picks random sizes, checks every block of the trunk
 * column and leaf crown with isAllowed, requires dirt or grass at pos.offsetUp() and converts it
 * with placeBase, then lays leaf layers from the top down and the trunk last. It returns false
 * before placing anything when a check fails, and true once the tree is placed.
 */
package unnamed;

import java.util.Random;

public class TreeFeature2 extends AbstractLevelEntity {

    public static BlockState DEFAULT_LOG = StringTable3.INSTANCE.setLocation().with(ShapedBlock3.propertyKey, Location.DEFAULT);
    public static BlockState LEAF_STATE = StringTable3.FALLBACK.setLocation().with(BlockVariantProvider.typeProperty, Location.DEFAULT)
            .with(Biome2.fogEnabled, Boolean.valueOf(0 != 0));

    public ChunkKeyTask chunkTask;
    public Rank rank;

    @Override
    public boolean generate(World4 world, Random random, Vector3 pos) {
        // height is 7 to 11 and leaves_top sits 3 or 4 below it; leaves_var, the widest leaf
        // radius, ranges from 1 to height - leaves_top + 1 (4 or 5).
        int height = random.nextInt(5) + 7;
        int leaves_top = height - 3 - random.nextInt(2);

        int leaves_var = 1 + random.nextInt(height - leaves_top + 1);
        // The mask expression is nonzero, so flag starts true; any failed check clears it and ends
        // the scan loops.
        boolean flag = (0 | 0x18CA & 0xC779 | 0x61F4 & 0x194E) != 0;
        if (pos.getY() >= 1 && pos.getY() + height + 1 <= 256) {
            // check that the space for trunk and leaves is free
            for (int i1 = pos.getY(); i1 <= pos.getY() + 1 + height && flag; ++i1) {
                int j1 = 1;

                if (i1 - pos.getY() < leaves_top) {
                    j1 = 0;
                } else {
                    j1 = leaves_var;
                }

                Vec3Int mutable = new Vec3Int();

                for (int x = pos.getX() - j1; x <= pos.getX() + j1 && flag; ++x) {
                    for (int z = pos.getZ() - j1; z <= pos.getZ() + j1 && flag; ++z) {
                        // With pos.getY() + height + 1 equal to 256 the scan reaches layer 256,
                        // which fails this range test, so the tree is rejected.
                        if (i1 >= 0 && i1 < 256) {
                            BlockState material = world.getBlockState(mutable.setPosition(x, i1, z));
                            if (!this.isAllowed(material.getBlock())) {
                                flag = 0 != 0;
                            }
                        } else {
                            flag = 0 != 0;
                        }
                    }
                }
            }

            if (!flag) {
                return 0 != 0;
            } else {
                Block block1 = world.getBlockState(pos.offsetUp()).getBlock();

                if ((block1 == StringTable3.DIRT || block1 == StringTable3.GRASS) && pos.getY() < 256 - height - 1) {
                    this.placeBase(world, pos.offsetUp());
                    int j1 = 0;

                    // leaves, layer by layer from the top down
                    for (int i3 = pos.getY() + height; i3 >= pos.getY() + leaves_top; --i3) {
                        for (int j3 = pos.getX() - j1; j3 <= pos.getX() + j1; ++j3) {
                            int k3 = j3 - pos.getX();

                            for (int l3 = pos.getZ() - j1; l3 <= pos.getZ() + j1; ++l3) {
                                int i4 = l3 - pos.getZ();

                                // Corners are skipped while the radius is above zero, rounding
                                // each square; leaves never replace solid blocks.
                                if (Math.abs(k3) != j1 || Math.abs(i4) != j1 || j1 <= (0 | 0 | 0)) {
                                    Vector3 blockpos = new Vector3(j3, i3, l3);

                                    if (!world.getBlockState(blockpos).getBlock().getMaterial().isSolid()) {
                                        this.setBlock(world, blockpos, LEAF_STATE);
                                    }
                                }
                            }
                        }

                        // The radius grows by one per layer from 0 up to leaves_var, then shrinks
                        // by one for the bottom layer; height 9, leaves_top 6 and leaves_var 2
                        // give radii 0, 1, 2, 1 on layers y+9 to y+6.
                        if (j1 >= 1 && i3 == pos.getY() + leaves_top + 1) {
                            --j1;
                        } else if (j1 < leaves_var) {
                            ++j1;
                        }
                    }

                    // trunk
                    for (int j2 = 0; j2 < height - 1; ++j2) {
                        Block block = world.getBlockState(pos.up(j2)).getBlock();

                        if (block.getType() == Material.AIR || block.getType() == Material.LEAVES) {
                            this.setBlock(world, pos.up(j2), TreeFeature2.DEFAULT_LOG);
                        }
                    }

                    // The mask expression is nonzero, so a placed tree returns true.
                    return (0x892B & 0x2D89 | 0x8A56 & 0xB737 | 0xFDDC & 0x08B6) != 0;
                } else {
                    return 0 != 0;
                }
            }
        } else {
            return 0 != 0;
        }
    }

    public TreeFeature2() {
        super(false);
    }

    /** Whether the tree may grow into the block (its base's isSpawnable). */
    public boolean isAllowed(Block block) {
        return this.isSpawnable(block);
    }

    /** Turns the ground under the trunk to dirt, unless it is dirt already. */
    public void placeBase(World4 world, Vector3 pos) {
        if (world.getBlockState(pos).getBlock() != ItemRegistry.fromName) {
            this.setBlock(world, pos, ItemRegistry.fromName.getDefaultState());
        }
    }
}
