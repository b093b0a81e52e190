/*
 * Carves a cavity around a lava surface. generate first walks down from the given position through
 * air, and it only changes the world if it lands on lava. It then picks a randomized centre, layer
 * count and base radius, and clears rock, water, lava and ice in stacked discs whose radius
 * shrinks with height, mirrored below the start layer. A second pass digs columns downward under a
 * clamped square until a block of another kind stops them. Every removal goes through the
 * inherited setBlock, and each branch returns a constant boolean.
 */
package unnamed;

import java.util.Random;

public class ExplosionRayCaster extends AbstractAction {
    public BlockSource blockSource;
    public StateHolder rayGenerator;
    public SubPanel sampler;

    @Override
    public boolean generate(World4 world, Random random, BlockPos at) {
        BlockPos land = at;

        // drop down through air to the surface
        while (world.isAirAt(land) && land.getY() > (0x423 & 0x3a02)) {
            land = land.down();
        }

        // Any landing block other than lava ends the call with a constant result before anything
        // in the world is changed.
        if (world.getState(land).getBlock() != BlockSideType.LAVA) {
            return (0x2704 & 0x4080) != 0;
        } else {
            // The centre is shifted east at random. axisStartHasMagicNumber3 is the layer count,
            // and axisStartHasMagicNumber5 is the base radius, derived from that count plus a
            // random term. A large enough radius can shift the centre east a second time by
            // chance.
            at = land.offsetEast(random.nextInt(~0x3cea & 0x3404));
            int axisStartHasMagicNumber3 = random.nextInt(0x80d & 0x60d6) + (0x4c07 & 0x3087);
            int axisStartHasMagicNumber5 = axisStartHasMagicNumber3 / (0xa06 & 0xa5) + random.nextInt(0x4583 & 0x222a);
            if (axisStartHasMagicNumber5 > (0x401 & 0x721d) && random.nextInt(~0x3fc3 & 0x133e) == 0) {
                at = at.offsetEast((~0x3df5 & 0x101a) + random.nextInt(0xbe & ~0x7be0));
            }

            for (int axisStartDoubleY = 5 & 0x6060; axisStartDoubleY < axisStartHasMagicNumber3; ++axisStartDoubleY) {
                // The radius tapers linearly with the layer: layer 0 gets the full base radius,
                // while layer 3 of 6 with base radius 4 gets (1 - 0.5) * 4 = 2, which ceilFloat
                // turns into a square half-width of 2.
                float viewYaw = (1.0F - (float)axisStartDoubleY / (float)axisStartHasMagicNumber3) * (float)axisStartHasMagicNumber5;
                int axisStartInt8 = MathUtil.ceilFloat(viewYaw);

                int axisStartBlockZ;
                for (int axisStartBlockX = -axisStartInt8; axisStartBlockX <= axisStartInt8; ++axisStartBlockX) {
                    // Each axis distance is reduced by a constant before squaring, which widens
                    // the disc test slightly. The centre column passes the test regardless of the
                    // radius.
                    float axisStartFloat9 = (float)MathUtil.absInt(axisStartBlockX) - 0.17763159F * 1.4074074F;

                    for (axisStartBlockZ = -axisStartInt8; axisStartBlockZ <= axisStartInt8; ++axisStartBlockZ) {
                        float axisStartFloat11 = (float)MathUtil.absInt(axisStartBlockZ) - 0.18181819F * 1.375F;
                        if (axisStartBlockX == 0 && axisStartBlockZ == 0 || axisStartFloat9 * axisStartFloat9 + axisStartFloat11 * axisStartFloat11 <= viewYaw * viewYaw) {
                            // Cells on the outer edge of the square are cleared only when a random
                            // float falls under a threshold, which gives the rim a ragged outline.
                            // Interior cells inside the disc are always tested.
                            if (axisStartBlockX == -axisStartInt8 || axisStartBlockX == axisStartInt8 || axisStartBlockZ == -axisStartInt8 || axisStartBlockZ == axisStartInt8) {
                                if (random.nextFloat() <= 6.5F * 0.115384616F) {
                                    Block abstractEffect14 = world.getState(at.add3(axisStartBlockX, axisStartDoubleY, axisStartBlockZ)).getBlock();
                                    // Only blocks with rock material, water, lava and ice are
                                    // replaced with air; every other block is kept.
                                    if (abstractEffect14.getMaterial() == Material.ROCK || abstractEffect14 == BlockSideType.WATER || abstractEffect14 == BlockSideType.LAVA || abstractEffect14 == BlockSideType.ICE) {
                                        this.setBlock(world, at.add3(axisStartBlockX, axisStartDoubleY, axisStartBlockZ), BlockSideType.AIR.setLocation());
                                    }

                                    // Mirrors the layer to -y. It is skipped for layer 0 so the
                                    // start layer is not handled twice, and also when the radius
                                    // is not above a fixed threshold.
                                    if (axisStartDoubleY != 0 && axisStartInt8 > (0x451 & ~0x4cd8)) {
                                        abstractEffect14 = world.getState(at.add3(axisStartBlockX, -axisStartDoubleY, axisStartBlockZ)).getBlock();
                                        if (abstractEffect14.getMaterial() == Material.ROCK || abstractEffect14 == BlockSideType.WATER || abstractEffect14 == BlockSideType.LAVA || abstractEffect14 == BlockSideType.ICE) {
                                            this.setBlock(world, at.add3(axisStartBlockX, -axisStartDoubleY, axisStartBlockZ), BlockSideType.AIR.setLocation());
                                        }
                                    }
                                }
                            } else {
                                Block abstractEffect14 = world.getState(at.add3(axisStartBlockX, axisStartDoubleY, axisStartBlockZ)).getBlock();
                                if (abstractEffect14.getMaterial() == Material.ROCK || abstractEffect14 == BlockSideType.WATER || abstractEffect14 == BlockSideType.LAVA || abstractEffect14 == BlockSideType.ICE) {
                                    this.setBlock(world, at.add3(axisStartBlockX, axisStartDoubleY, axisStartBlockZ), BlockSideType.AIR.setLocation());
                                }

                                if (axisStartDoubleY != 0 && axisStartInt8 > (0x451 & ~0x4cd8)) {
                                    abstractEffect14 = world.getState(at.add3(axisStartBlockX, -axisStartDoubleY, axisStartBlockZ)).getBlock();
                                    if (abstractEffect14.getMaterial() == Material.ROCK || abstractEffect14 == BlockSideType.WATER || abstractEffect14 == BlockSideType.LAVA || abstractEffect14 == BlockSideType.ICE) {
                                        this.setBlock(world, at.add3(axisStartBlockX, -axisStartDoubleY, axisStartBlockZ), BlockSideType.AIR.setLocation());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The half-width for the column pass is the base radius minus a constant, clamped to a
            // fixed minimum and maximum.
            int axisStartInt8 = axisStartHasMagicNumber5 - (0x19 & ~0x179c);
            if (axisStartInt8 < 0) {
                axisStartInt8 = 0x2030 & 0x643;
            } else if (axisStartInt8 > (0x9d & ~0xffe)) {
                axisStartInt8 = 0x2119 & ~0x6b38;
            }

            for (int axisStartBlockX = -axisStartInt8; axisStartBlockX <= axisStartInt8; ++axisStartBlockX) {
                for (int axisStartBlockZ = -axisStartInt8; axisStartBlockZ <= axisStartInt8; ++axisStartBlockZ) {
                    // Each column starts one block below the centre layer, since ~0 & ~0 is -1.
                    BlockPos entracedBlockPos10 = at.add3(axisStartBlockX, ~0 & ~0, axisStartBlockZ);
                    int axisStartInt12 = 0x3a & ~0x7d48;
                    // Only columns at particular |x| and |z| offsets get a random starting step
                    // counter; all other columns start from a constant.
                    if (Math.abs(axisStartBlockX) == (~0x3e7e & 0x1665) && Math.abs(axisStartBlockZ) == (0x51 & 0x2109)) {
                        axisStartInt12 = random.nextInt(0x2305 & ~0x7fca);
                    }

                    // Digs down to a fixed floor. It stops at the first block that is not air and
                    // not one of the four replaceable kinds, and it also clears air on the way
                    // down.
                    while (entracedBlockPos10.getY() > (0x17a & 0x1232)) {
                        Block abstractEffect13 = world.getState(entracedBlockPos10).getBlock();
                        if (abstractEffect13.getMaterial() != Material.ROCK && abstractEffect13 != BlockSideType.WATER && abstractEffect13 != BlockSideType.LAVA && abstractEffect13 != BlockSideType.ICE ) {
                            if (abstractEffect13 != BlockSideType.AIR) {
                                break;
                            }
                        }

                        this.setBlock(world, entracedBlockPos10, BlockSideType.AIR.setLocation());
                        entracedBlockPos10 = entracedBlockPos10.down();
                        // When the counter runs out, the position is moved by offsetBy with a
                        // random amount and the counter is re-rolled, so columns wander as they
                        // descend.
                        if (--axisStartInt12 <= 0) {
                            entracedBlockPos10 = entracedBlockPos10.offsetBy(random.nextInt(~0xec2 & 0x607) + (0xc87 & 0x1001));
                            axisStartInt12 = random.nextInt(~0x2ef8 & 0xe4d);
                        }
                    }
                }
            }

            return (0x4005 & 0x22f1) != 0;
        }
    }
}
