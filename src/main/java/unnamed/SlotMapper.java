package unnamed;

import java.util.Random;

/**
 * The nether's chunk generator: a netherrack mass shaped by octave noise (OctaveNoiseGenerator),
 * solid toward the floor and the ceiling and hollow between, bedrock at both ends, a lava sea up to
 * height 31, carved by the nether caves (CaveGenerator3); each chunk is then decorated with lava
 * springs (NeighborTickRule), fire (RandomSpawnFeature) and glowstone (StructureFeature). With
 * structures wanted, the nether fortresses (NetherFortressLayout) start as chunks generate and lay
 * their pieces as chunks are decorated, as the overworld's structures do.
 */
public class SlotMapper extends PlainChunkGenerator {
	public long seed;
	public Random random;
	public OctaveNoiseGenerator densityNoise;
	public double[] density;
	public CaveGenerator3 caves = new CaveGenerator3();
	public NeighborTickRule enclosedSpring = new NeighborTickRule(Blocks.FLOWING_LAVA, true);
	public NeighborTickRule openSpring = new NeighborTickRule(Blocks.FLOWING_LAVA, false);
	public RandomSpawnFeature fire = new RandomSpawnFeature();
	public StructureFeature glowstone = new StructureFeature();
	public java.util.List<LayoutBase> structures = new java.util.ArrayList<>();

	public SlotMapper(World4 world, boolean features, long seed) {
		super(world);
		this.seed = seed;
		this.random = new Random(seed);
		this.densityNoise = new OctaveNoiseGenerator(this.random, 4);
		if (features) {
			this.structures.add(new NetherFortressLayout());
		}
	}

	@Override
	public Chunk generateChunk(int chunkX, int chunkZ) {
		this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
		BlockStorage storage = new BlockStorage();
		BlockState bedrock = Blocks.BEDROCK.getDefaultState(), rock = Blocks.NETHERRACK.getDefaultState();
		BlockState lava = Blocks.LAVA.getDefaultState();
		// The density at the corners of 4x8x4 cells (5 by 17 by 5), blended inside each cell.
		this.density = this.densityNoise.generateNoise(this.density, chunkX * 4, 0, chunkZ * 4, 5, 17, 5, 0.35D, 0.25D, 0.35D);
		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				for (int y = 0; y < 128; ++y) {
					BlockState state = null;
					if (y == 0 || y == 127 || (y < 5 || y > 122) && this.random.nextInt(5) < (y < 5 ? 5 - y : y - 122)) {
						state = bedrock;
					} else if (this.densityAt(x, y, z) > 0.0D) {
						state = rock;
					} else if (y < 32) {
						state = lava;
					}
					if (state != null) {
						storage.set(x, y, z, state);
					}
				}
			}
		}
		this.caves.generateSeeded(this, this.world, chunkX, chunkZ, storage);
		for (LayoutBase structure : this.structures) {
			structure.generateSeeded(this, this.world, chunkX, chunkZ, storage);
		}
		return this.finish(storage, chunkX, chunkZ);
	}

	/** The noise blended from the cell corners, less a bowl that keeps the middle heights open. */
	public double densityAt(int x, int y, int z) {
		double fx = (x & 3) / 4.0D, fy = (y & 7) / 8.0D, fz = (z & 3) / 4.0D;
		int cx = x >> 2, cy = y >> 3, cz = z >> 2;
		double value = 0.0D;
		for (int i = 0; i < 8; ++i) {
			int dx = i & 1, dy = i >> 1 & 1, dz = i >> 2 & 1;
			double weight = (dx == 1 ? fx : 1.0D - fx) * (dy == 1 ? fy : 1.0D - fy) * (dz == 1 ? fz : 1.0D - fz);
			value += weight * this.density[((cx + dx) * 5 + cz + dz) * 17 + cy + dy];
		}
		// Solid below about 24 and above about 104; the noise (about -6..1, so centred on -2.5)
		// opens and closes the rest.
		double fromMiddle = Math.abs(y - 64) / 40.0D;
		return (value + 2.5D) * 0.8D + (fromMiddle * fromMiddle - 0.4D) * 3.0D;
	}

	@Override
	public boolean hasRavines() {
		return false;
	}

	/** Decorates the chunk: lava springs in the netherrack, fire on it and glowstone under it. */
	@Override
	public void generate(Renderer2 provider, int chunkX, int chunkZ) {
		BlockPos origin = new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8);
		this.random.setSeed(this.seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		for (LayoutBase structure : this.structures) {
			structure.check(this.world, this.random, new ChunkPos(chunkX, chunkZ));
		}
		for (int i = 0; i < 8; ++i) {
			this.openSpring.generate(this.world, this.random, this.at(origin, 4 + this.random.nextInt(120)));
		}
		for (int i = this.random.nextInt(this.random.nextInt(10) + 1) + 1; i > 0; --i) {
			this.fire.generate(this.world, this.random, this.at(origin, 4 + this.random.nextInt(120)));
		}
		for (int i = this.random.nextInt(this.random.nextInt(10) + 1); i > 0; --i) {
			this.glowstone.generate(this.world, this.random, (BlockPos) this.at(origin, this.random.nextInt(128)));
		}
		for (int i = 0; i < 16; ++i) {
			this.enclosedSpring.generate(this.world, this.random, this.at(origin, 10 + this.random.nextInt(108)));
		}
	}

	/** Monsters inside a fortress's pieces are the fortress's own; elsewhere the biome's. */
	@Override
	public java.util.List filter(CreatureType type, BlockPos pos) {
		for (LayoutBase structure : this.structures) {
			// the fortresses saved with the world are read back on first use
			structure.setWorld(this.world);
			if (type == CreatureType.MONSTER && structure instanceof NetherFortressLayout fortress && fortress.getNodeAt(pos) != null) {
				return fortress.spawnList;
			}
		}
		return super.filter(type, pos);
	}

	/** The pieces of the fortresses that cross a chunk loaded from the save. */
	@Override
	public void populateChunk(Chunk chunk, int chunkX, int chunkZ) {
		for (LayoutBase structure : this.structures) {
			structure.populate(this, this.world, chunkX, chunkZ, (BlockStorage) null);
		}
	}

	/** A random column of the chunk being decorated, at the height given. */
	public Vector3 at(BlockPos origin, int y) {
		return new Vector3(origin.getX() + this.random.nextInt(16), y, origin.getZ() + this.random.nextInt(16));
	}

	@Override
	public String getName() {
		return "Nether";
	}
}
