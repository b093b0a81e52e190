/*
 * Carves randomly wandering tunnels into one 16-by-16 column of block storage, using the seeded
 * random and featureRadius that this class inherits. generateFeature picks start points and tunnel
 * counts for the source coordinates i, j. carveSegment walks each tunnel step by step, sometimes
 * splitting it into two, and cuts ellipsoids into the column at sourceX, sourceZ. Each
 * carveSegment call builds its own Random from a seed the caller draws, so a tunnel's path depends
 * only on that seed.
 */
package unnamed;

import java.util.Random;

public class CaveGenerator3 extends SeededFeatureGenerator {
    public CallableTask context;
    public FallbackDelegate blockSource;

    /**
     * Carves one room. A step of -1 starts carveSegment at the midpoint and stops it after one
     * carve, a steps value of -1 lets it choose the length, and the size falls between 1 and 7.
     */
    public void carveBranch(long seed, int sourceX, int sourceZ, BlockStorage storage, double x, double y, double z)
    {
        this.carveSegment(seed, sourceX, sourceZ, storage, x, y, z, 1.0F + this.random.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5);
    }

    @Override
    public void generateFeature(World4 world, int i, int j, int sourceX, int sourceZ, BlockStorage storage)
    {
        // The three nested draws keep the count between 0 and 9 but skew it toward zero, because
        // each draw bounds the next.
        int caveCount = this.random.nextInt(this.random.nextInt(this.random.nextInt(10) + 1) + 1);

        // Only one source in five keeps its count, and the draws above have already advanced the
        // random either way.
        if (this.random.nextInt(5) != 0)
        {
            caveCount = 0;
        }

        for (int cave = 0; cave < caveCount; ++cave)
        {
            double x = (double)(i * 16 + this.random.nextInt(16));
            double y = (double)this.random.nextInt(128);
            double z = (double)(j * 16 + this.random.nextInt(16));
            int branchLength = 1;

            // One time in four a room is carved at the start point and up to three more tunnels
            // leave from it.
            if (this.random.nextInt(4) == 0)
            {
                this.carveBranch(this.random.nextLong(), sourceX, sourceZ, storage, x, y, z);
                branchLength += this.random.nextInt(4);
            }

            for (int branch = 0; branch < branchLength; ++branch)
            {
                float yaw = this.random.nextFloat() * ((float)Math.PI * 2F);
                // Pitch starts within plus or minus 0.125 radians, so tunnels begin nearly level.
                float pitch = (this.random.nextFloat() - 0.5F) * 2.0F / 8.0F;
                float size = this.random.nextFloat() * 2.0F + this.random.nextFloat();
                // Passing 0 for steps makes carveSegment choose the tunnel length.
                this.carveSegment(this.random.nextLong(), sourceX, sourceZ, storage, x, y, z, size * 2.0F, yaw, pitch, 0, 0, 0.5);
            }
        }
    }

    public void carveSegment(long seed, int sourceX, int sourceZ, BlockStorage storage, double x, double y, double z, float size, float yaw, float pitch, int step, int steps, double curvature)
    {
        double centerX = (double)(sourceX * 16 + 8);
        double centerZ = (double)(sourceZ * 16 + 8);
        // These hold the rates of turn; they damp each step and pick up random nudges.
        float yawVel = 0.0F;
        float pitchVel = 0.0F;
        Random random = new Random(seed);

        if (steps <= 0)
        {
            // For example, a featureRadius of 8 gives maxSteps 112, so steps falls between 85 and
            // 112.
            int maxSteps = this.featureRadius * 16 - 16;
            steps = maxSteps - random.nextInt(maxSteps / 4);
        }

        boolean isRoom = false;

        // a step of -1 carves a single room at the midpoint
        if (step == -1)
        {
            step = steps / 2;
            isRoom = true;
        }

        // This is the step where a tunnel splits. With 100 steps it is 25 to 74.
        int usagePerc = random.nextInt(steps / 2) + steps / 4;

        // One tunnel in six gets renderSky, which makes pitch decay at 0.92 rather than 0.7, so
        // its slope lasts longer.
        for (boolean renderSky = random.nextInt(6) == 0; step < steps; ++step)
        {
            // The radius follows a sine over the run. With size 4 it is 1.5 at the ends and 5.5 at
            // the middle.
            double scale1 = 1.5D + (double)(MathUtils.sin((float)step * (float)Math.PI / (float)steps) * size * 1.0F);
            // A curvature of 0.5 halves the height, which flattens the cross-section.
            double scale2 = scale1 * curvature;
            float cosPitch = MathUtils.cos(pitch);
            float sinPitch = MathUtils.sin(pitch);
            x += (double)(MathUtils.fastCos(yaw) * cosPitch);
            y += (double)sinPitch;
            z += (double)(MathUtils.fastSin(yaw) * cosPitch);

            if (renderSky)
            {
                pitch *= 0.92F;
            }
            else
            {
                pitch *= 0.7F;
            }

            pitch += pitchVel * 0.1F;
            yaw += yawVel * 0.1F;
            pitchVel *= 0.9F;
            yawVel *= 0.75F;
            pitchVel += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawVel += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;

            // The tunnel splits into two branches at right angles in yaw, with a third of the
            // pitch. They continue from the same step, and this call then ends.
            if (!isRoom && step == usagePerc && size > 1.0F)
            {
                this.carveSegment(random.nextLong(), sourceX, sourceZ, storage, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - ((float)Math.PI / 2F), pitch / 3.0F, step, steps, 1.0D);
                this.carveSegment(random.nextLong(), sourceX, sourceZ, storage, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + ((float)Math.PI / 2F), pitch / 3.0F, step, steps, 1.0D);
                return;
            }

            // Rooms always carve, while tunnels skip about one step in four.
            if (isRoom || random.nextInt(4) != 0)
            {
                double dx = x - centerX;
                double dz = z - centerZ;
                double stepsLeft = (double)(steps - step);
                double maxRange = (double)(size + 2.0F + 16.0F);

                // Stops when the horizontal distance is too large for the remaining steps to bring
                // the tunnel back within reach of the target column.
                if (dx * dx + dz * dz - stepsLeft * stepsLeft > maxRange * maxRange)
                {
                    return;
                }

                // Carves only when the ellipsoid can overlap the target column, with a margin of
                // twice the radius.
                if (x >= centerX - 16.0D - scale1 * 2.0D && z >= centerZ - 16.0D - scale1 * 2.0D && x <= centerX + 16.0D + scale1 * 2.0D && z <= centerZ + 16.0D + scale1 * 2.0D)
                {
                    // These bounds are local to the column and padded by one block, then clamped
                    // to 0..16 horizontally and 1..120 vertically.
                    int minX = MathUtils.floorDouble(x - scale1) - sourceX * 16 - 1;
                    int maxX = MathUtils.floorDouble(x + scale1) - sourceX * 16 + 1;
                    int minY = MathUtils.floorDouble(y - scale2) - 1;
                    int maxY = MathUtils.floorDouble(y + scale2) + 1;
                    int minZ = MathUtils.floorDouble(z - scale1) - sourceZ * 16 - 1;
                    int maxZ = MathUtils.floorDouble(z + scale1) - sourceZ * 16 + 1;

                    if (minX < 0)
                    {
                        minX = 0;
                    }

                    if (maxX > 16)
                    {
                        maxX = 16;
                    }

                    if (minY < 1)
                    {
                        minY = 1;
                    }

                    if (maxY > 120)
                    {
                        maxY = 120;
                    }

                    if (minZ < 0)
                    {
                        minZ = 0;
                    }

                    if (maxZ > 16)
                    {
                        maxZ = 16;
                    }

                    boolean hit = false;

                    // Scans for either liquid type before carving, one block beyond the box above
                    // and below. A hit skips this whole ellipsoid.
                    for (int x2 = minX; !hit && x2 < maxX; ++x2)
                    {
                        for (int z2 = minZ; !hit && z2 < maxZ; ++z2)
                        {
                            for (int y2 = maxY + 1; !hit && y2 >= minY - 1; --y2)
                            {
                                if (y2 >= 0 && y2 < 128)
                                {
                                    BlockState state = storage.get(x2, y2, z2);

                                    if (state.getType() == StringTable3.LIQUID_A || state.getType() == StringTable3.LIQUID_B)
                                    {
                                        hit = true;
                                    }

                                    // Interior columns jump from the top layer to the bottom, so
                                    // only the box's shell is scanned.
                                    if (y2 != minY - 1 && x2 != minX && x2 != maxX - 1 && z2 != minZ && z2 != maxZ - 1)
                                    {
                                        y2 = minY;
                                    }
                                }
                            }
                        }
                    }

                    if (!hit)
                    {
                        for (int x2 = minX; x2 < maxX; ++x2)
                        {
                            double dx2 = ((double)(x2 + sourceX * 16) + 0.5D - x) / scale1;

                            for (int z2 = minZ; z2 < maxZ; ++z2)
                            {
                                double dz2 = ((double)(z2 + sourceZ * 16) + 0.5D - z) / scale1;

                                // Each y2 tests the block centre at y2 - 1, and a y2 of minY is
                                // never visited.
                                for (int y2 = maxY; y2 > minY; --y2)
                                {
                                    double dy = ((double)(y2 - 1) + 0.5D - y) / scale2;

                                    // Requiring dy above -0.7 cuts off the bottom of the ellipsoid
                                    // and leaves a flat floor.
                                    if (dy > -0.7D && dx2 * dx2 + dy * dy + dz2 * dz2 < 1.0D)
                                    {
                                        BlockState state = storage.get(x2, y2, z2);

                                        // Only the three carvable types are replaced, so other
                                        // blocks stay.
                                        if (state.getType() == StringTable3.CARVABLE_A || state.getType() == StringTable3.CARVABLE_B || state.getType() == StringTable3.CARVABLE_C)
                                        {
                                            storage.set(x2, y2, z2, StringTable3.SecondaryBlocks.defaultState());
                                        }
                                    }
                                }
                            }
                        }

                        // A room carves once and then stops.
                        if (isRoom)
                        {
                            break;
                        }
                    }
                }
            }
        }
    }
}
