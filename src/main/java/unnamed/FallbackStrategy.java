package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The chunk generator of the overworld and of a customized world (the dimension makes it with the
 * world, its seed, whether structures are wanted and the settings text; the settings are not read
 * here: the project holds no reader of them). When structures are wanted, the structure
 * kinds run over each chunk as the flat world's generator runs them: the mineshafts, villages and
 * temples and strongholds (each starts in the chunks its rule picks and lays its pieces in the chunks
 * it crosses). No file here gives the
 * game's terrain shaping, so the land is a plain form of it: each column rises from sea level by
 * its biomes' height and variation (averaged over the columns around it, so biome borders slope),
 * scaled by a height noise; stone fills it, water fills what lies below sea level, and each biome
 * lays its own surface and decorates the chunk; the caves and ravines are carved through it.
 */
public class FallbackStrategy extends PlainChunkGenerator {
    public Random random;
    public OctaveNoise heightNoise;
    public OctaveNoise depthNoise;
    public Biome[] biomes;
    public CaveCarver caves = new CaveCarver();
    public CaveGenerator ravines = new CaveGenerator();
    public List<LayoutBase> structures = new ArrayList<>();

    public FallbackStrategy(World4 world, long seed, boolean mapFeatures, String settings) {
        super(world);
        this.random = new Random(seed);
        this.heightNoise = new OctaveNoise(this.random, 4);
        this.depthNoise = new OctaveNoise(this.random, 4);
        if (mapFeatures) {
            this.structures.add(new RandomSpawnRule());
            this.structures.add(new SpawnRegistry());
            this.structures.add(new TileMap());
            this.structures.add(new SpiralPointLayout());
        }
    }

    /** Seeds the random for one chunk from the world seed, the same on every run. */
    public void seedFor(int chunkX, int chunkZ) {
        this.random.setSeed(this.world.getSeed());
        long xMultiplier = this.random.nextLong() / 2L * 2L + 1L;
        long zMultiplier = this.random.nextLong() / 2L * 2L + 1L;
        this.random.setSeed(chunkX * xMultiplier + chunkZ * zMultiplier ^ this.world.getSeed());
    }

    @Override
    public Chunk generateChunk(int chunkX, int chunkZ) {
        this.seedFor(chunkX, chunkZ);
        BlockStorage primer = new BlockStorage();
        int seaLevel = this.world.getSeaLevel();
        // The biomes of the chunk with two columns around it, row by row (z * 20 + x).
        this.biomes = this.world.getBiomeProvider().getBiomes(this.biomes, chunkX * 16 - 2, chunkZ * 16 - 2, 20, 20);
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                float base = 0.0F;
                float variation = 0.0F;
                for (int dx = 0; dx <= 4; ++dx) {
                    for (int dz = 0; dz <= 4; ++dz) {
                        Biome near = this.biomes[(z + dz) * 20 + x + dx];
                        base += near.baseHeight / 25.0F;
                        variation += near.heightVariation / 25.0F;
                    }
                }
                int worldX = chunkX * 16 + x;
                int worldZ = chunkZ * 16 + z;
                // The octaves weigh 1, 2, 4 and 8, so the sum lies within -15..15.
                double noise = this.heightNoise.getValue(worldX / 256.0D, worldZ / 256.0D) / 15.0D;
                // The amplified type raises the hills' variation fourfold.
                if (this.world.getSettings().getTerrainType() == LayerMode.AMPLIFIED && variation > 0.0F) {
                    variation *= 4.0F;
                }
                int height = Math.max(1, Math.min(250, seaLevel + 1 + (int) (16.0D * base + 32.0D * variation * noise)));
                for (int y = 0; y <= Math.max(height, seaLevel - 1); ++y) {
                    primer.set(x, y, z, y <= height ? Blocks.stone.getDefaultState() : Blocks.water.getDefaultState());
                }
                // The surface pass writes its column at (its z, y, its x), so it is handed the
                // column's coordinates swapped to land on this column.
                Biome biome = this.biomes[(z + 2) * 20 + x + 2];
                biome.decorateChunk(this.world, this.random, primer, worldZ, worldX, this.depthNoise.getValue(worldX / 16.0D, worldZ / 16.0D) / 5.0D);
            }
        }
        this.caves.generateSeeded(this, this.world, chunkX, chunkZ, primer);
        this.ravines.generateSeeded(this, this.world, chunkX, chunkZ, primer);
        for (LayoutBase structure : this.structures) {
            structure.generateSeeded(this, this.world, chunkX, chunkZ, primer);
        }
        Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);
        byte[] bytes = chunk.getBlockBytes();
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                bytes[z * 16 + x] = (byte) this.biomes[(z + 2) * 20 + x + 2].id;
            }
        }
        chunk.finish();
        return chunk;
    }

    /** Decorates the chunk with the features of the biome at its far corner. */
    @Override
    public void generate(Renderer2 provider, int chunkX, int chunkZ) {
        BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        this.seedFor(chunkX, chunkZ);
        ChunkPos chunkPos = new ChunkPos(chunkX, chunkZ);
        for (LayoutBase structure : this.structures) {
            structure.check(this.world, this.random, chunkPos);
        }
        this.world.getBiome(new BlockPos(origin.getX() + 16, 0, origin.getZ() + 16)).populate(this.world, this.random, origin);
        // then the weather's touch on the decorated area: cold still water on top freezes, a cold top takes snow
        for (int x = 8; x < 24; ++x) {
            for (int z = 8; z < 24; ++z) {
                BlockPos top = this.world.getSurface(origin.add(x, 0, z));
                if (this.world.canFreezeAt(top.down())) {
                    this.world.setBlockState(top.down(), Blocks.ice.getDefaultState(), 2);
                }
                if (this.world.canSnowAt(top)) {
                    this.world.setBlockState(top, Blocks.SNOW_LAYER.getDefaultState(), 2);
                }
            }
        }
    }

    /** The pieces of the structures that cross a chunk loaded from the save. */
    @Override
    public void populateChunk(Chunk chunk, int chunkX, int chunkZ) {
        for (LayoutBase structure : this.structures) {
            structure.populate(this, this.world, chunkX, chunkZ, (BlockStorage) null);
        }
    }

    /** The nearest stronghold, under the name the flat world's generator answers to. */
    @Override
    public BlockPos locate(World4 world, String name, BlockPos pos) {
        for (LayoutBase structure : this.structures) {
            if (StringTable5.strings[245].equals(name) && structure instanceof SpiralPointLayout) {
                return structure.locate(world, pos);
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return "Terrain";
    }

    @Override
    public List filter(CreatureType filter, BlockPos pos) {
        return this.world.getChunk(pos).filter(filter);
    }
}
