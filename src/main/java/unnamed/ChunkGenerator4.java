/*
 * Builds a flat, layered world from a parsed settings string and produces and decorates its
 * chunks. The constructor parses the settings, adds one generator for each structure key it finds,
 * creates optional ore features, sets the mineshaft and stronghold flags, fills a 256-entry column
 * of layer states from the segments and passes the computed height to the world. generateChunk
 * copies the column into a fresh block storage, lets every generator write into it, then builds
 * the chunk and writes its biome bytes. generate decorates a chunk with a random reseeded for that
 * chunk, so the same chunk gets the same sequence.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ChunkGenerator4 implements Renderer2 {
	/**
	 * True only when the settings hold its key and at least one segment lays a block that is not
	 * of the secondary kind.
	 */
	public boolean hasStronghold;
	public boolean hasMineshaft;
	public Random random;
	public World4 world;
	/**
	 * Null unless its key is in the settings; generate checks for null before placing.
	 */
	public EllipsoidOreFeature commonOreFeature;
	public EllipsoidOreFeature rareOreFeature;
	public PropertyTable structureData;
	/**
	 * Filled once in the constructor; generateChunk, generate, populateChunk and locate all walk
	 * it in that order.
	 */
	public List generators;
	public MenuScreen3 menuScreen;
	public ConfigRegistry configRegistry;
	public UniformSlot biomeMap;
	public FlightController flightController;
	/**
	 * One state per height from 0 to 255; a null entry leaves that layer empty in every chunk.
	 */
	public BlockState[] blocks;

	/**
	 * The seed only starts the random here; generate reseeds it from the world seed for each
	 * chunk.
	 */
	public ChunkGenerator4(World4 world, long seed, boolean generateStructures, String settings) {
		this.generators = Lists.newArrayList();
		this.blocks = new BlockState[256];
		this.world = world;
		this.random = new Random(seed);
		this.structureData = PropertyTable.parse(settings);
		if (generateStructures) {
			Map attributes = this.structureData.getAttributes();
			if (attributes.containsKey(Messages.STRINGS[423])) {
				Map options = (Map) attributes.get(Messages.STRINGS[423]);
				// A default is written into the parsed options map before SpawnRegistry receives
				// it.
				if (!options.containsKey(BiomeConstants.strings[356])) {
					options.put(BiomeConstants.strings[356], FactorStrings.strings[1]);
				}

				this.generators.add(new SpawnRegistry(options));
			}

			if (attributes.containsKey(Messages.STRINGS[425])) {
				this.generators.add(new TileMap((Map) attributes.get(Messages.STRINGS[425])));
			}

			if (attributes.containsKey(Messages.STRINGS[429])) {
				this.generators.add(new RandomSpawnRule((Map) attributes.get(Messages.STRINGS[429])));
			}

			if (attributes.containsKey(Messages.STRINGS[428])) {
				this.generators.add(new SpiralPointLayout((Map) attributes.get(Messages.STRINGS[428])));
			}

			if (attributes.containsKey(Messages.STRINGS[431])) {
				this.generators.add(new VoxelLayout((Map) attributes.get(Messages.STRINGS[431])));
			}
		}

		if (this.structureData.getAttributes().containsKey(Messages.STRINGS[432])) {
			this.commonOreFeature = new EllipsoidOreFeature(StringTable3.COMMON_ORE);
		}

		if (this.structureData.getAttributes().containsKey(Messages.STRINGS[433])) {
			this.rareOreFeature = new EllipsoidOreFeature(StringTable3.RARE_ORE);
		}

		this.hasMineshaft = this.structureData.getAttributes().containsKey(Messages.STRINGS[426]);
		int height = 0;
		int pendingHeight = 0;
		boolean allEmpty = true;
		Iterator segments = this.structureData.getSegments().iterator();

		while (segments.hasNext()) {
			Segment segment = (Segment) segments.next();

			for (int y = segment.getStart(); y < segment.getStart() + segment.getLength(); ++y) {
				BlockState state = segment.getState();
				// Layers of the secondary kind stay null in blocks, so generateChunk skips them.
				if (state.getKind() != StringTable3.SECONDARY_BLOCKS) {
					allEmpty = false;
					this.blocks[y] = state;
				}
			}

			// empty layers only count towards the height once a filled layer follows them
			if (segment.getState().getKind() == StringTable3.SECONDARY_BLOCKS) {
				// For segments filled length 1, empty length 3, filled length 2, height ends at 1
				// + (3 + 2) = 6, and a trailing empty segment adds nothing.
				pendingHeight += segment.getLength();
			} else {
				pendingHeight += segment.getLength();
				height += pendingHeight;
				pendingHeight = 0;
			}
		}

		if (allEmpty) {
			this.hasStronghold = false;
		} else {
			this.hasStronghold = this.structureData.getAttributes().containsKey(Messages.STRINGS[427]);
		}

		// The world learns its height only after every segment has been read.
		world.setHeight(height);
	}

	@Override
	public List filter(CreatureType filter, BlockPos pos) {
		return this.world.getChunk(pos).filter(filter);
	}

	@Override
	public int getLayerCount() {
		return 0;
	}

	@Override
	public String getName() {
		return BiomeConstants.strings[357];
	}

	@Override
	public BlockPos locate(World4 world, String name, BlockPos pos) {
		// Only this one name is answered, by the first SpiralPointLayout in generators; any other
		// name gives null.
		if (StringTable5.strings[245].equals(name)) {
			Iterator iterator = this.generators.iterator();

			while (iterator.hasNext()) {
				LayoutBase layout = (LayoutBase) iterator.next();
				if (layout instanceof SpiralPointLayout) {
					return layout.locate(world, pos);
				}
			}
		}

		return null;
	}

	@Override
	public void generate(Renderer2 provider, int chunkX, int chunkZ) {
		// The masks AND to zero, so blockX is chunkX * 16 (chunk 3 gives 48), and likewise blockZ
		// is chunkZ * 16.
		int blockX = 2 & 9 & 23 ^ chunkX << 4;
		int blockZ = 125 & 666 & 965 ^ chunkZ << 4;
		BlockPos origin = new BlockPos(blockX, 0, blockZ);
		// The biome is read 16 blocks along each axis from the chunk's corner.
		Biome biome = this.world.getBiome(new BlockPos(blockX + 16, 0, blockZ + 16));
		boolean structureGenerated = false;
		this.random.setSeed(this.world.getSeed());
		// odd multipliers derived from the world seed give each chunk its own seed
		long xMultiplier = this.random.nextLong() / 2L * 2L + 1L;
		long zMultiplier = this.random.nextLong() / 2L * 2L + 1L;
		this.random.setSeed(chunkX * xMultiplier + chunkZ * zMultiplier ^ this.world.getSeed());
		ChunkPos chunkPos = new ChunkPos(chunkX, chunkZ);
		Iterator iterator = this.generators.iterator();

		while (iterator.hasNext()) {
			LayoutBase layout = (LayoutBase) iterator.next();
			boolean generated = layout.check(this.world, this.random, chunkPos);
			// Only SpawnRegistry results count, and a success there skips both ore features below.
			if (layout instanceof SpawnRegistry) {
				structureGenerated |= generated;
			}
		}

		// One chunk in four, at horizontal offsets 8 to 23.
		if (this.commonOreFeature != null && !structureGenerated && this.random.nextInt(4) == 0) {
			int offsetX = this.random.nextInt(16) + 8;
			int offsetY = this.random.nextInt(256);
			int offsetZ = this.random.nextInt(16) + 8;
			this.commonOreFeature.place(this.world, this.random, origin.add3(offsetX, offsetY, offsetZ));
		}

		if (this.rareOreFeature != null && !structureGenerated && this.random.nextInt(8) == 0) {
			int offsetX = this.random.nextInt(16) + 8;
			// The inner call gives a bound of 8 to 255, so y falls from 0 to 254, weighted toward
			// low values.
			int offsetY = this.random.nextInt(this.random.nextInt(248) + 8);
			int offsetZ = this.random.nextInt(16) + 8;
			BlockPos target = origin.add3(offsetX, offsetY, offsetZ);
			// Below sea level the ore is always placed; at or above it, only one time in ten.
			if (target.getY() < this.world.getSeaLevel() || this.random.nextInt(10) == 0) {
				this.rareOreFeature.place(this.world, this.random, target);
			}
		}

		if (this.hasMineshaft) {
			// Eight attempts, each with a new feature at its own random point.
			for (int attempt = 0; attempt < 8; ++attempt) {
				MineshaftFeature feature = new MineshaftFeature();
				feature.generate(this.world, this.random,
						origin.add3(this.random.nextInt(16) + 8, this.random.nextInt(256),
								this.random.nextInt(16) + 8));
			}
		}

		if (this.hasStronghold) {
			biome.populate(this.world, this.random, origin);
		}

	}

	@Override
	public void onPostProcess() {
	}

	@Override
	public Chunk getChunk(BlockPos pos) {
		// The shift floor-divides by 16, so x = -1 falls in chunk -1.
		return this.generateChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	@Override
	public void populateChunk(Chunk chunk, int chunkX, int chunkZ) {
		Iterator iterator = this.generators.iterator();

		while (iterator.hasNext()) {
			LayoutBase layout = (LayoutBase) iterator.next();
			// Each generator gets a null storage here, unlike in generateChunk.
			layout.populate(this, this.world, chunkX, chunkZ, (BlockStorage) null);
		}

	}

	@Override
	public boolean hasCaves() {
		// The two constants differ, so the XOR is nonzero and this always returns true.
		return (22155 ^ 18606) != 0;
	}

	@Override
	public boolean hasRavines() {
		return false;
	}

	@Override
	public boolean isChunkValid(int chunkX, int chunkZ) {
		// The constants differ, so this always returns true.
		return (4829 ^ 6859) != 0;
	}

	@Override
	public boolean populateExtra(Renderer2 provider, Chunk chunk, int chunkX, int chunkZ) {
		return false;
	}

	@Override
	public boolean accepts(boolean flag, Sink2 sink) {
		// The constants differ, so this always returns true.
		return (6734 ^ 5701) != 0;
	}

	@Override
	public Chunk generateChunk(int chunkX, int chunkZ) {
		BlockStorage scene = new BlockStorage();
		// Each non-null layer fills all 16 by 16 columns at its height.
		for (int y = 0; y < this.blocks.length; ++y) {
			BlockState state = this.blocks[y];
			if (state != null) {
				for (int x = 0; x < 16; ++x) {
					for (int z = 0; z < 16; ++z) {
						scene.set(x, y, z, state);
					}
				}
			}
		}

		// Generators write into the storage before the chunk is built from it.
		for (Object o : this.generators) {
			SeededFeatureGenerator generator = (SeededFeatureGenerator) o;
			generator.generateSeeded(this, this.world, chunkX, chunkZ, scene);
		}

		Chunk chunk = new Chunk(this.world, scene, chunkX, chunkZ);
		// Biomes cover the 16 by 16 block area starting at the chunk's corner.
		Biome[] biomes = this.world.getBiomeProvider().getBiomes((Biome[]) null, chunkX * 16, chunkZ * 16, 16, 16);
		byte[] bytes = chunk.getBlockBytes();

		for (int i = 0; i < bytes.length; ++i) {
			bytes[i] = (byte) biomes[i].id;
		}

		// Called only after the biome bytes are written.
		chunk.finish();
		return chunk;
	}
}
