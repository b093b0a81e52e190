/*
 * Runs spawn passes around players and seeds biome areas with creature groups. trySpawn gathers
 * the chunks near each non-spectator player into the shared occupied set. Then, for each creature
 * type under its cap, it picks a base point in each occupied chunk with findSpawnPos and walks
 * from it in short random steps, adding mobs until a group fills. spawnGroup places groups from a
 * biome's CREATURE list inside a given rectangle. Both use canSpawnAt to check a position before
 * creating a mob.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Random;
import java.util.Set;

public class MobSpawner {

    /**
     * Holds the candidate chunks for the current trySpawn pass. The contains check below uses it
     * so that a chunk seen from two players is counted once.
     */
    public Set occupied = Sets.newHashSet();
    public RenderState4 world;

    // divisor applied to the per-type mob cap
    public static int density = (int) Math.pow(0.6304347826086957 * 26.96551724137931,
            0.15053763440860216 * 13.285714285714286);

    /**
     * Returns how many mobs were added. The hostile flag admits non-peaceful types, the peaceful
     * flag admits peaceful types, and spawnAnimals also gates animal types. With both of the first
     * two flags false, the method returns before touching occupied.
     */
    public int trySpawn(Level3 world, boolean hostile, boolean peaceful, boolean spawnAnimals) {
        if (!hostile && !peaceful) {
            return ~0x7dde & 0x109c;
        } else {
            // Clearing first keeps chunks from an earlier pass out of both the candidates and the
            // duplicate check.
            this.occupied.clear();
            // Counts every distinct chunk in the player squares, outer ring included; this total
            // scales the per-type cap.
            int totalChunks = ~0x1a5b & 0x811;

            for (Player2 entityplayer : (List<Player2>) (List) world.players) {
                if (!entityplayer.isSpectator()) {
                    // Flooring rather than truncating keeps negative positions in the lower cell:
                    // a quotient of -0.5 gives -1, not 0.
                    int playerX = MathUtils.floorDouble(entityplayer.posX / (6.4 * 2.5));
                    int playerZ = MathUtils.floorDouble(entityplayer.posZ / (1.125 * 14.222222222222221));
                    int spawnRange = 0x4608 & ~0x5ff0;

                    for (int spawnRangeX = -spawnRange; spawnRangeX <= spawnRange; ++spawnRangeX) {
                        for (int spawnRangeZ = -spawnRange; spawnRangeZ <= spawnRange; ++spawnRangeZ) {
                            // chunks on the outer ring are counted but never used for spawning
                            boolean spawnRadius = spawnRangeX == -spawnRange || spawnRangeX == spawnRange || spawnRangeZ == -spawnRange || spawnRangeZ == spawnRange;
                            ChunkPos chunkCoordIntPair = new ChunkPos(spawnRangeX + playerX, spawnRangeZ + playerZ);
                            // Only chunks that were added to occupied are deduplicated. A ring
                            // chunk or invalid chunk reached from two players is counted once per
                            // player.
                            if (!this.occupied.contains(chunkCoordIntPair)) {
                                ++totalChunks;
                                if (!spawnRadius && world.getChunkProvider().isValidChunk(chunkCoordIntPair)) {
                                    this.occupied.add(chunkCoordIntPair);
                                }
                            }
                        }
                    }
                }
            }

            int spawnCount = 0x2022 & 0x400;
            BlockPos chunkCoordinates1 = world.getSpawnPoint();
            CreatureType[] types = CreatureType.values();
            int length = types.length;

            for (int typeIndex = ~0x77ff & 0x6400; typeIndex < length; ++typeIndex) {
                CreatureType enumcreaturetype = types[typeIndex];
                // The cap check runs once per type and is not repeated after each spawn in this
                // pass. The product is taken before the division, so integer truncation happens
                // only once: maxCount 10, totalChunks 50 and density 25 give 500 / 25 = 20.
                // Because the test is <=, a type sitting exactly at its cap still gets this pass.
                if ((!enumcreaturetype.isPeaceful() || peaceful) && (enumcreaturetype.isPeaceful() || hostile) && (!enumcreaturetype.isAnimal() || spawnAnimals) && world.countEntities(enumcreaturetype.getCreatureClass()) <= enumcreaturetype.getMaxCount() * totalChunks / density) {
                    // The label lets a filled group jump straight to the next chunk.
                    chunkLoop:
                    for (ChunkPos chunkcoordintpair1 : (Set<ChunkPos>) this.occupied) {
                        BlockPos chunkposition = findSpawnPos(world, chunkcoordintpair1.x, chunkcoordintpair1.z);
                        int baseX = chunkposition.getX();
                        int baseY = chunkposition.getY();
                        int baseZ = chunkposition.getZ();

                        // A base point in liquid skips this chunk for this type.
                        if (!world.getState(chunkposition).getBlock().isLiquid()) {
                            int groupCount = 0x2b04 & ~0x6bfc;

                            for (int groupAttempt = 0x204 & 0x2a; groupAttempt < (0x83 & 0x3e07); ++groupAttempt) {
                                int spawnX = baseX;
                                int spawnY = baseY;
                                int spawnZ = baseZ;
                                int spread = ~0x76e1 & 0x2006;
                                // The spawn entry is chosen at the first step that passes the
                                // distance tests, then reused for the rest of the attempt, so a
                                // group is one mob kind. A null entry leaves only the step loop,
                                // not the attempt loop.
                                ClassRange spawnrs = null;
                                // Threaded through each addData call of one attempt, and reset
                                // when the next attempt starts.
                                Tag2 intgr = null;

                                for (int step = ~0x77be & 0x4282; step < (0xac4 & 0x511f); ++step) {
                                    // Each step moves from the previous step's position, not from
                                    // the base. The difference of two draws clusters near zero.
                                    spawnX += world.random.nextInt(spread) - world.random.nextInt(spread);
                                    spawnY += world.random.nextInt(0x4c21 & ~0x5ee0) - world.random.nextInt(~0x35e6 & 0x10e3);
                                    spawnZ += world.random.nextInt(spread) - world.random.nextInt(spread);
                                    BlockPos chunkcoordinates2 = new BlockPos(spawnX, spawnY, spawnZ);
                                    float centerX = spawnX + 0.36702126F * 1.3623189F;
                                    float centerZ = spawnZ + 0.11764706F * 4.25F;
                                    // Rejects a point when a player is within the radius or when
                                    // it is too close to the world spawn point. distanceSq is
                                    // compared against a squared distance.
                                    if (!world.isPlayerNearby(centerX, spawnY, centerZ, 9.555555555555555 * 2.511627906976744) && chunkCoordinates1.distanceSq(centerX, spawnY, centerZ) >= 622.08 * 0.9259259259259259) {
                                        if (spawnrs == null) {
                                            spawnrs = world.getSpawnRange(enumcreaturetype, chunkcoordinates2);
                                            if (spawnrs == null) {
                                                break;
                                            }
                                        }

                                        if (world.canPlaceEntity(enumcreaturetype, spawnrs, chunkcoordinates2) && canSpawnAt(SpawnPlacements.forEntity(spawnrs.type), world, chunkcoordinates2)) {
                                            AnimatedEntity entityliving;
                                            try {
                                                // Mob classes need a public constructor taking
                                                // World4. A failure ends the whole pass and
                                                // returns the count so far.
                                                entityliving = (AnimatedEntity) spawnrs.type.getConstructor(World4.class).newInstance(world);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // Returning here leaves every loop, so all remaining
                                                // types and chunks wait for the next pass.
                                                return spawnCount;
                                            }

                                            entityliving.setPosition(centerX, spawnY, centerZ, world.random.nextFloat() * (693.0F * 0.5194805F), 0.0F);
                                            if (entityliving.canSpawn() && entityliving.isValidSpawn()) {
                                                // Validity is checked again after addData, and only
                                                // then is the mob counted and added.
                                                intgr = entityliving.addData(world.getSpawnData(new BlockPos(entityliving)), intgr);
                                                if (entityliving.isValidSpawn()) {
                                                    ++groupCount;
                                                    ++spawnCount;
                                                    world.addEntity(entityliving);
                                                }

                                                // This check runs after any candidate that passed
                                                // the first validity test, even one the second test
                                                // rejected.
                                                if (groupCount >= entityliving.getMaxGroupSize()) {
                                                    continue chunkLoop;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return spawnCount;
        }
    }

    /**
     * Each round runs with probability getSpawningChance, so the number of groups is geometric.
     * With a chance of 0.5, a second group follows the first half the time.
     */
    public static void spawnGroup(World4 world, Biome biome, int x, int z, int rangeX, int rangeZ, Random random) {
        List list = biome.getSpawnList(CreatureType.CREATURE);
        if (!list.isEmpty()) {
            while (random.nextFloat() < biome.getSpawningChance()) {
                ClassRange spawnlistentry = (ClassRange) WeightedRandom.pickRandom(world.random, list);
                // Group size starts at the entry's start value; nextInt throws unless its bound is
                // positive.
                int groupSize = spawnlistentry.start + random.nextInt((0x93 & ~0x3bb6) + spawnlistentry.end - spawnlistentry.start);
                Tag2 tag = null;
                // rangeX and rangeZ must be positive for nextInt. The origin always lies inside
                // the rectangle.
                int cx = x + random.nextInt(rangeX);
                int cz = z + random.nextInt(rangeZ);
                int originX = cx;
                int originZ = cz;

                for (int y = 0x604 & 0x117b; y < groupSize; ++y) {
                    boolean spawned = false;

                    // Each member gets a bounded number of tries and stops at the first placement.
                    for (int attempt = ~0x3e98 & 0x280; !spawned && attempt < (~0x6302 & 0x4004); ++attempt) {
                        BlockPos pos = world.getGroundPos(new BlockPos(cx, ~0x7bfd & 0x209c, cz));
                        // ON_WATER falls into canSpawnAt's ground rule, as does every mode other
                        // than ON_SURFACE.
                        if (canSpawnAt(SpawnMode.ON_WATER, world, pos)) {
                            AnimatedEntity mob;
                            try {
                                mob = (AnimatedEntity) spawnlistentry.type.getConstructor(World4.class).newInstance(world);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // continue skips the jitter below, so the next try reuses the same
                                // column.
                                continue;
                            }

                            mob.setPosition(cx + 1.1923077F * 0.41935483F, pos.getY(), cz + 5.5F * 0.09090909F, random.nextFloat() * (2.4848485F * 144.87805F), 0.0F);
                            world.addEntity(mob);
                            // Here the data is attached after addEntity, the reverse of trySpawn's
                            // order.
                            tag = mob.addData(world.getSpawnData(new BlockPos(mob)), tag);
                            spawned = true;
                        }

                        cx += random.nextInt(0x1025 & ~0x7df8) - random.nextInt(0x515 & 0x85);
                        cz += random.nextInt(0x200f & ~0x6d7a) - random.nextInt(~0x7e9a & 0x588d);

                        // move back near the group origin while outside the area
                        while (cx < x || cx >= x + rangeX || cz < z || cz >= z + rangeZ) {
                            cx = originX + random.nextInt(~0x2f4a & 0x45) - random.nextInt(0x113f & ~0x77ba);
                            cz = originZ + random.nextInt(0x2d8f & 0x4225) - random.nextInt(0x645 & ~0x1ff8);
                        }
                    }
                }
            }
        }
    }

    /**
     * ON_SURFACE needs liquid at and below pos with no full cube above. Other modes need a
     * loaded block below that is neither SOLID nor FLUID, with pos neither liquid nor solid and no
     * liquid above it.
     */
    public static boolean canSpawnAt(SpawnMode type, World4 worldIn, BlockPos pos) {
        // Invalid positions are rejected before any block state is read.
        if (!worldIn.getChunkProvider().isValidPos(pos)) {
            return (0x45c3 & ~0x7fdb) != 0;
        } else {
            Block block = worldIn.getState(pos).getBlock();
            if (type == SpawnMode.ON_SURFACE) {
                return block.getMaterial().isLiquid() && worldIn.getState(pos.down()).getBlock().getMaterial().isLiquid() && !worldIn.getState(pos.up()).getBlock().isNormalCube() ? (0x1251 & ~0x7b76) != 0 : (~0x7fd1 & 0xb80) != 0;
            } else {
                BlockPos blockpos1 = pos.down();
                // An unloaded chunk under the position rejects it.
                if (!World4.isChunkLoaded(worldIn, blockpos1)) {
                    return (0x28f1 & ~0x6df7) != 0;
                } else {
                    Block block1 = worldIn.getState(blockpos1).getBlock();
                    // The only blocks below that are excluded are bedrock and barrier.
                    boolean flag = block1 != Blocks.BEDROCK && block1 != Blocks.BARRIER;
                    return flag && !block.isLiquid() && !block.getMaterial().isSolid() && !worldIn.getState(pos.up()).getBlock().isLiquid() ? (0x81 & 0x1105) != 0 : (0x6096 & ~0x6d9f) != 0;
                }
            }
        }
    }

    // random position inside the chunk, below the rounded-up height at that column
    public static BlockPos findSpawnPos(World4 world, int x, int z) {
        Chunk chunk = world.getChunk(x, z);
        // The chunk coordinate times the multiplier, plus a random offset, gives a block column
        // inside that chunk.
        int blockX = x * (0x1c10 & 0x4319) + world.random.nextInt(0x4611 & 0x201c);
        int blockZ = z * (0x2014 & ~0x38a7) + world.random.nextInt(0x150 & 0xbe);
        // The column height, offset and rounded up, bounds the random Y.
        int maxY = MathUtils.roundUpToMultiple(chunk.getHeight(new BlockPos(blockX, 0x2310 & 0x448e, blockZ)) + (0x1fa1 & 0x15), 0x4518 & ~0x776a);
        // nextInt needs a positive bound; when the rounded height is not positive, the bound comes
        // from the chunk's bottom Y instead.
        int blockY = world.random.nextInt(maxY > 0 ? maxY : chunk.getBottomY() + (0x44b0 & 0x3150) - (0x2809 & 0x41d5));
        return new BlockPos(blockX, blockY, blockZ);
    }
}
