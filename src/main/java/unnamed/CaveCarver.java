/*
 * Carves cave tunnels and rooms into one origin chunk's block storage, including caves that start
 * in nearby chunks. generateFeature uses the inherited random to decide how many caves start in
 * chunkX, chunkZ, then launches rooms and tunnels. carveTunnel walks each tunnel with its own
 * seeded Random, splits it once into two branches, and clears ellipsoids that overlap the origin
 * chunk. canReplaceBlock decides which blocks may be cleared, and a water scan around each
 * ellipsoid stops carving near water.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Random;

public class CaveCarver extends SeededFeatureGenerator {
    public ColorMap colorMap;

    public CompositeLayer compositeLayer;

    /**
     * Returns true for stone, dirt, grass, both hardened clays, both sandstones, mycelium and snow
     * layer. Sand and gravel count only when the block above is not water material, and every
     * other type is refused; above is read only in that last case.
     */
    public boolean canReplaceBlock(BlockState state, BlockState above) {
        return state.getType() == BlockSideType.STONE
                ? true
                : state.getType() == BlockSideType.DIRT
                ? true
                : state.getType() == BlockSideType.GRASS
                ? true
                : state.getType() == BlockSideType.HARDENED_CLAY
                ? true
                : state.getType() == BlockSideType.STAINED_HARDENED_CLAY
                ? true
                : state.getType() == BlockSideType.SANDSTONE
                ? true
                : state.getType() == BlockSideType.RED_SANDSTONE
                ? true
                : state.getType() == BlockSideType.MYCELIUM
                ? true
                : state.getType() == BlockSideType.SNOW_LAYER
                ? true
                : state.getType() != BlockSideType.SAND
                && state.getType() != BlockSideType.GRAVEL
                || above.getType().getMaterial() == Material.WATER ? false : true;
    }

    @Override
    public void generateFeature(World4 world, int chunkX, int chunkZ, int originChunkX, int originChunkZ,
            BlockStorage scene) {
        // The nested draws skew the count low: nextInt(15)+1 gives 1..15, and each level draws
        // below the last, so at most 14. For example, 3 gives 4, then 1 gives 2, then the count is
        // 0..1.
        int caveCount = random.nextInt(random.nextInt(random.nextInt(15) + 1) + 1);
        // Six times in seven the chunk starts no caves, though the draws above have already
        // advanced the random sequence.
        if (random.nextInt(7) != 0) {
            caveCount = 0;
        }
        for (int cave = 0; cave < caveCount; cave++) {
            // Starts lie in chunk chunkX, chunkZ, which need not be the origin chunk being filled;
            // y is nextInt(nextInt(120)+8), so it runs 0..126 and is biased low.
            double x = chunkX * 16 + random.nextInt(16);
            double y = random.nextInt(random.nextInt(120) + 8);
            double z = chunkZ * 16 + random.nextInt(16);
            int tunnelCount = 1;
            // One cave in four first opens a room at its start point and then sends 1..4 tunnels
            // out of it instead of one.
            if (random.nextInt(4) == 0) {
                carveAt(random.nextLong(), originChunkX, originChunkZ, scene, x, y, z);
                tunnelCount += random.nextInt(4);
            }
            for (int tunnel = 0; tunnel < tunnelCount; tunnel++) {
                float yaw = random.nextFloat() * (2.2555025F * 1.3928572F) * 2.0F;
                float pitch = (random.nextFloat() - 2.054054F * 0.24342106F) * 2.0F
                        / (0.32911393F * 24.307692F);
                float width = random.nextFloat() * 2.0F + random.nextFloat();
                if (random.nextInt(10) == 0) {
                    width *= random.nextFloat() * random.nextFloat()
                            * (3.885246F * 0.7721519F) + 1.0F;
                }
                // Step 0 and length 0 make carveTunnel choose a random length, and heightScale 1
                // keeps the cross section round.
                carveTunnel(random.nextLong(), originChunkX, originChunkZ, scene, x, y, z, width, yaw, pitch,
                        0, 0, 1.0);
            }
        }
    }

    /**
     * The seed and the arguments fix the whole path; each iteration moves one step along yaw and
     * pitch and may clear an ellipsoid of the current radius.
     */
    public void carveTunnel(long seed, int originChunkX, int originChunkZ, BlockStorage scene, double x, double y,
            double z, float width, float yaw, float pitch, int step, int length, double heightScale) {
        double centerX = originChunkX * 16 + 8;
        double centerZ = originChunkZ * 16 + 8;
        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        Random random = new Random(seed);
        if (length <= 0) {
            // A non-positive length asks for a random one: with featureRadius 8, maxLength is 112
            // and length falls in 85..112. With featureRadius below 2, nextInt(maxLength / 4)
            // throws.
            int maxLength = featureRadius * 16 - 16;
            length = maxLength - random.nextInt(maxLength / 4);
        }
        boolean singleRoom = false;
        // a start step of -1 carves one room halfway along the tunnel
        if (step == -1) {
            step = length / 2;
            singleRoom = true;
        }
        // The branch point lies in length/4 .. 3*length/4-1, for example 25..74 for length 100;
        // length must be at least 2 or nextInt throws.
        int branchStep = random.nextInt(length / 2) + length / 4;
        // One tunnel in six uses the larger pitch damping factor below, so it keeps climbing or
        // falling for longer.
        boolean steep = random.nextInt(6) == 0;
        for (; step < length; step++) {
            // The radius is 1.5 at step 0 and swells with the sine of progress along the tunnel,
            // scaled by width.
            double radius = 0.125 * 12.0
                    + MathUtils.sin(step * (4.408364F * 0.7126437F) / length) * width * 1.0F;
            double verticalRadius = radius * heightScale;
            float pitchCos = MathUtils.cos(pitch);
            float pitchSin = MathUtils.sin(pitch);
            x += (double) (MathUtils.fastCos(yaw) * pitchCos);
            y += (double) pitchSin;
            z += (double) (MathUtils.fastSin(yaw) * pitchCos);
            float dampedPitch;
            if (steep) {
                dampedPitch = pitch * (0.83929825F * 1.0961539F);
            } else {
                dampedPitch = pitch * (0.86868685F * 0.80581397F);
            }
            // Pitch and yaw first take the previous step's change; the changes are then decayed
            // and given fresh random jitter, so the heading wanders smoothly instead of jumping.
            pitch = dampedPitch + pitchChange * (0.2F * 0.5F);
            yaw += yawChange * (0.064444445F * 1.5517242F);
            float keptPitchChange = pitchChange * (0.6896552F * 1.305F);
            float keptYawChange = yawChange * (0.77960527F * 0.96202534F);
            pitchChange = keptPitchChange + (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawChange = keptYawChange + (random.nextFloat() - random.nextFloat()) * random.nextFloat()
                    * (0.8275862F * 4.8333335F);
            // Once, at branchStep, a tunnel wider than 1 splits into two narrower tunnels turned
            // to opposite sides with reduced pitch. They share this step and length, so they end
            // where the parent would have, and the parent stops here; rooms never branch.
            if (!singleRoom && step == branchStep && width > 1.0F && length > 0) {
                carveTunnel(random.nextLong(), originChunkX, originChunkZ, scene, x, y, z,
                        random.nextFloat() * (1.0714285F * 0.46666667F) + 1.8846154F * 0.26530612F,
                        yaw - 1.0408891F * 1.5090909F, pitch / (5.111111F * 0.5869565F), step, length, 1.0);
                carveTunnel(random.nextLong(), originChunkX, originChunkZ, scene, x, y, z,
                        random.nextFloat() * (0.6756757F * 0.74F) + 1.484375F * 0.33684212F,
                        yaw + 2.7F * 0.58177644F, pitch / (5.755102F * 0.5212766F), step, length, 1.0);
                return;
            }
            // Ordinary tunnels skip both carving and the reach test on one step in four; rooms do
            // not take this draw.
            if (singleRoom || random.nextInt(4) != 0) {
                double dx = x - centerX;
                double dz = z - centerZ;
                // The reach test subtracts squared remaining steps from squared horizontal
                // distance to the chunk centre. With dx 100, dz 0, 50 steps left and maxDistance
                // 20, 10000 - 2500 exceeds 400, so the tunnel ends.
                double remaining = length - step;
                double maxDistance = width + 2.0F + 14.358974F * 1.1142857F;
                // stop once the tunnel can no longer reach this chunk
                if (dx * dx + dz * dz - remaining * remaining > maxDistance * maxDistance) {
                    return;
                }
                // Carving is tried only while the tunnel centre lies in a box around the origin
                // chunk, widened in proportion to radius.
                if (x >= centerX - 13.25 * 1.2075471698113207 - radius * (1.4516129032258065 * 1.3777777777777778)
                        && z >= centerZ - 0.5573770491803278 * 28.705882352941178
                        - radius * (4.628571428571429 * 0.43209876543209874)
                        && x <= centerX + 17.471264367816094 * 0.9157894736842105
                        + radius * (1.7272727272727273 * 1.1578947368421053)
                        && z <= centerZ + 200.0 * 0.08 + radius * (2.413793103448276 * 0.8285714285714286)) {
                    // Bounds become chunk-local with one block of padding: x 37.4, radius 3 and
                    // originChunkX 2 give minX 34-32-1=1 and maxX 40-32+1=9.
                    int minX = MathUtils.floorDouble(x - radius) - originChunkX * 16 - 1;
                    int maxX = MathUtils.floorDouble(x + radius) - originChunkX * 16 + 1;
                    int minY = MathUtils.floorDouble(y - verticalRadius) - 1;
                    int maxY = MathUtils.floorDouble(y + verticalRadius) + 1;
                    int minZ = MathUtils.floorDouble(z - radius) - originChunkZ * 16 - 1;
                    int maxZ = MathUtils.floorDouble(z + radius) - originChunkZ * 16 + 1;
                    // X and z are clamped to 0..16 as exclusive upper bounds and y to 1..248;
                    // because the carve loop stops above minY, layer 2 is the lowest it can clear.
                    if (minX < 0) {
                        minX = 0;
                    }
                    if (maxX > 16) {
                        maxX = 16;
                    }
                    if (minY < 1) {
                        minY = 1;
                    }
                    if (maxY > 248) {
                        maxY = 248;
                    }
                    if (minZ < 0) {
                        minZ = 0;
                    }
                    if (maxZ > 16) {
                        maxZ = 16;
                    }
                    // Water or flowing water anywhere in the box, extended one layer above and
                    // below, cancels carving for this step, and all three loops exit as soon as it
                    // is found.
                    boolean hitWater = false;
                    for (int blockX = minX; !hitWater && blockX < maxX; blockX++) {
                        for (int blockZ = minZ; !hitWater && blockZ < maxZ; blockZ++) {
                            for (int blockY = maxY + 1; !hitWater && blockY >= minY - 1; blockY--) {
                                if (blockY >= 0 && blockY < 256) {
                                    BlockState state = scene.getBlockState(blockX, blockY, blockZ);
                                    if (state.getType() == BlockSideType.FLOWING_WATER
                                            || state.getType() == BlockSideType.WATER) {
                                        hitWater = true;
                                    }
                                    // inside the box only the bottom layer needs checking
                                    if (blockY != minY - 1 && blockX != minX && blockX != maxX - 1
                                            && blockZ != minZ && blockZ != maxZ - 1) {
                                        // Setting blockY to minY makes the next pass test minY-1,
                                        // so interior columns test only layers maxY+1 and minY-1,
                                        // while border columns test every layer.
                                        blockY = minY;
                                    }
                                }
                            }
                        }
                    }
                    if (!hitWater) {
                        IntVector3 pos = new IntVector3();
                        for (int blockX = minX; blockX < maxX; blockX++) {
                            // relX and relZ are the block's offset from the tunnel centre in units
                            // of radius; a column whose relX*relX+relZ*relZ is 1 or more is
                            // skipped.
                            double relX = (blockX + originChunkX * 16 + 0.3717948717948718 * 1.3448275862068966 - x)
                                    / radius;
                            for (int blockZ = minZ; blockZ < maxZ; blockZ++) {
                                double relZ = (blockZ + originChunkZ * 16 + 0.8548387096774194 * 0.5849056603773585
                                        - z) / radius;
                                boolean foundTop = false;
                                if (relX * relX + relZ * relZ < 1.0) {
                                    // Columns are scanned top down, so a grass or mycelium surface
                                    // is seen before the dirt beneath it is exposed.
                                    for (int blockY = maxY; blockY > minY; blockY--) {
                                        double relY = (blockY - 1 + 0.6666666666666666 * 0.75 - y) / verticalRadius;
                                        // The lower bound on relY cuts off the bottom of the
                                        // ellipsoid, which gives the tunnel a flat floor.
                                        if (relY > 0.8421052631578947 * -0.83125
                                                && relX * relX + relY * relY + relZ * relZ < 1.0) {
                                            BlockState state = scene.getBlockState(blockX, blockY, blockZ);
                                            // A null lookup above is treated as air, so
                                            // canReplaceBlock never receives a null above from
                                            // here.
                                            BlockState above = Objects.firstNonNull(scene.getBlockState(blockX,
                                                    blockY + 1, blockZ),
                                                    BlockSideType.AIR.getDefaultState());
                                            if (state.getType() == BlockSideType.GRASS
                                                    || state.getType() == BlockSideType.MYCELIUM) {
                                                foundTop = true;
                                            }
                                            if (canReplaceBlock(state, above)) {
                                                // blockY - 1 < 10 means blocks at blockY 10 and
                                                // below fill with flowing lava, while blockY 11 and
                                                // up become air.
                                                if (blockY - 1 < 10) {
                                                    scene.setBlockState(blockX, blockY, blockZ,
                                                            BlockSideType.FLOWING_LAVA.getDefaultState());
                                                } else {
                                                    scene.setBlockState(blockX, blockY, blockZ,
                                                            BlockSideType.AIR.getDefaultState());
                                                    // Sand left over the opening becomes sandstone, or
                                                    // red sandstone when the sand is red.
                                                    if (above.getType() == BlockSideType.SAND) {
                                                        scene.setBlockState(blockX, blockY + 1, blockZ,
                                                                above.getProperty(SandBlock.VARIANT)
                                                                == SandType.RED_SAND
                                                                ? BlockSideType.RED_SANDSTONE.getDefaultState()
                                                                : BlockSideType.SANDSTONE.getDefaultState());
                                                    }
                                                    // restore the surface block on the dirt left below
                                                    if (foundTop && scene.getBlockState(blockX, blockY - 1, blockZ)
                                                            .getType() == BlockSideType.DIRT) {
                                                        // The biome is looked up by world column with y 0,
                                                        // and its top block replaces the dirt so that a cut
                                                        // through grass or mycelium keeps a surface block.
                                                        pos.setPosition(blockX + originChunkX * 16, 0,
                                                                blockZ + originChunkZ * 16);
                                                        scene.setBlockState(blockX, blockY - 1, blockZ,
                                                                this.world.getBiome(pos).topBlock
                                                                .getType().getDefaultState());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A room carves one ellipsoid and ends; if water or the overlap box
                        // prevented carving, it keeps stepping instead.
                        if (singleRoom) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a room: step -1 and length -1 make carveTunnel pick a random length and carve only
     * near its midpoint. The width is 1 plus a random amount from the inherited random, and a
     * height scale below 1 flattens the room.
     */
    public void carveAt(long seed, int originChunkX, int originChunkZ, BlockStorage scene, double x, double y,
            double z) {
        carveTunnel(seed, originChunkX, originChunkZ, scene, x, y, z,
                1.0F + random.nextFloat() * (11.0F * 0.54545456F), 0.0F, 0.0F, -1, -1,
                0.3488372093023256 * 1.4333333333333333);
    }
}
