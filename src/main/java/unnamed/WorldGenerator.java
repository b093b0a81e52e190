/*
 * Decorates one chunk area of a world for a biome, one chunk at a time. decorate hands off to
 * initialize, which stores the world, random source and origin in fields, reads the generator
 * settings from the world's option string (or a default string) and builds sized sphere placers
 * for dirt, gravel, stone variants and ores. It then runs populate and clears the world and random
 * fields. populate first lays underground veins through populateDefaults, which uses scatter for
 * heights spread evenly between two bounds and scatterAround for heights clustered near a center.
 * It then places surface and plant features and, when the flag is set, flowing water and lava.
 * Every step draws from the shared random in a fixed order, so reordering steps changes the result
 * for the same seed.
 */
package unnamed;

import java.util.Random;

public class WorldGenerator {

	/**
	 * Public state read by the placement loops; the count fields without a constructor value stay
	 * zero, so their loops do nothing until other code assigns them.
	 */
	public AuxiliaryState		auxiliaryState;
	public AbstractAction		reedPlacer;
	public AbstractAction		gravelSandPlacer;
	public AbstractAction		granitePlacer;
	public AbstractAction		ironPlacer;
	public int					mushroomCount;
	public AbstractAction		cactusPlacer;
	public AbstractAction		goldPlacer;
	public AbstractAction		bigMushroomPlacer;
	public int					sandCount;
	public AbstractAction		dioritePlacer;
	public AbstractAction		dirtPlacer;
	public AbstractAction		diamondPlacer;
	public int					cactusCount;
	public Random				random;
	public int					clayCount;
	public AbstractAction		lapisPlacer;
	public World4				currentWorld;
	public int					deadBushCount;
	public int					grassCount;
	public AbstractAction		redMushroomPlacer;
	public AbstractAction		coalPlacer;
	public DecorationContext	decorationContext;
	public Vector3				positions;
	public DecorationHook		decorationHook;
	public AbstractAction		andesitePlacer;
	public SpawnFeature			flowerPlacer;
	public boolean				lavaLakesEnabled;
	public int					bigMushroomCount;
	public int					gravelSandCount;
	public AbstractAction		brownMushroomPlacer;
	public int					reedCount;
	public AbstractAction		clayPlacer = new SphereGenerator2(0xb04 & 0x7026);
	public int					treeCount;
	public AbstractAction		lilyPadPlacer;
	public AbstractAction		redstonePlacer;
	public int					flowerCount;
	public DecorationSource		decorationSource;
	public int					lilyPadCount;
	public AbstractAction		sandPlacer = new SphereGenerator(StringTable3.SAND,
											0x487 & 0x1107);
	/**
	 * Parsed once per initialize call; supplies vein counts, sizes and height bounds to
	 * populateDefaults and to the placers built in initialize.
	 */
	public SettingsSnapshot		settings;
	public AbstractAction		gravelPlacer;

	/**
	 * Sets up the placers that do not depend on settings and the default counts for the surface
	 * loops; the settings-sized placers are built later, in initialize.
	 */
	public WorldGenerator() {
		gravelSandPlacer = new SphereGenerator(StringTable3.GRAVEL, 0x440e & ~0x7df8);
		flowerPlacer = new SpawnFeature(StringTable3.YELLOW_FLOWER, Sections.DEFAULT);
		brownMushroomPlacer = new RandomSpawnPlacer((GrassBlock) StringTable3.BROWN_MUSHROOM);
		redMushroomPlacer = new RandomSpawnPlacer((GrassBlock) StringTable3.RED_MUSHROOM);
		bigMushroomPlacer = new ShapedBlockFeature();
		reedPlacer = new OreFeature();
		cactusPlacer = new RandomScatter();
		lilyPadPlacer = new RandomSpreadTick();
		flowerCount = 0x42c2 & 0x3126;
		grassCount = 0x289 & 0x4413;
		gravelSandCount = 0x61 & 0xc85;
		sandCount = 0x2007 & ~0x7fac;
		clayCount = 0x1021 & ~0x75b8;
		lavaLakesEnabled = (0x201 & 0x604b) != 0;
	}

	// Places veins at heights spread evenly between the two bounds
	public void scatter(int amount, AbstractAction action, int range, int offset) {
		// Orders the bounds so range holds the lower one, since the random draw needs offset
		// greater than range; scatter(n, a, 64, 16) swaps to range 16, offset 64, giving heights
		// 16 to 63.
		if (offset < range) {

			int temporary = range;
			range = offset;
			offset = temporary;
		} else if (offset == range) {

			if (range < (0x44ff & 0x12ff)) {

				offset++;
			} else {
				range--;
			}
		}
		for (int i = 0x4304 & ~0x677c; i < amount; i++) {
			// x and z are picked inside fixed bounds relative to the origin, while y falls in
			// [range, offset), with the upper bound excluded.
			Vector3 randomized = positions.add3(
					random.nextInt(0x1c & 0x4f1),
					random.nextInt(offset - range) + range,
					random.nextInt(0x8bc & 0x5110));
			action.generate(currentWorld, random, randomized);
		}
	}

	/** initialize under the name the biomes call: decorates the chunk at origin for the biome. */
	public void decorate(World4 world, Random rnd, Biome biome, Vector3 origin) {
		this.initialize(world, rnd, biome, origin);
	}

	public void initialize(World4 world, Random rnd, Biome biome, Vector3 origin) {
		// currentWorld is non-null only while a decoration is running, so this stops a second
		// decoration from overwriting the shared world, random and origin fields mid-run.
		if (currentWorld != null) {
			throw new RuntimeException(StringTable5.strings[~0x7f78 & 0x60ed]);
		}
		currentWorld = world;

		String loc = world.getWorldInfo().getGeneratorOptions();

		// A world with no generator options falls back to a default settings string, so settings
		// is always assigned before the placers below read it.
		if (loc != null) {
			settings = SettingsFactory.fromString(loc).getValue();
		} else {
			settings = SettingsFactory
					.fromString(ClientStrings.STRINGS[0xc15 & 0x222f])
					.getValue();
		}
		// End of retrieving world's generator settings
		random = rnd;
		positions = origin;
		// Placers are rebuilt on every call, so vein sizes follow the settings of the world being
		// decorated rather than a previous one.
		dirtPlacer = new SphereFeature(StringTable3.DIRT.getDefaultState(), settings.dirtSize);
		gravelPlacer = new SphereFeature(StringTable3.GRAVEL.getDefaultState(), settings.gravelSize);
		dioritePlacer = new SphereFeature(StringTable3.STONE.getDefaultState()
				.withProperty(CreativeTabItems.metaMap, Channel2.DIORITE),
				settings.dioriteSize);
		granitePlacer = new SphereFeature(StringTable3.STONE.getDefaultState()
				.withProperty(CreativeTabItems.metaMap, Channel2.GRANITE),
				settings.graniteSize);
		andesitePlacer = new SphereFeature(StringTable3.STONE.getDefaultState()
				.withProperty(CreativeTabItems.metaMap, Channel2.ANDESITE),
				settings.andesiteSize);
		coalPlacer = new SphereFeature(StringTable3.COAL_ORE.getDefaultState(), settings.coalSize);
		ironPlacer = new SphereFeature(StringTable3.IRON_ORE.getDefaultState(), settings.ironSize);
		goldPlacer = new SphereFeature(StringTable3.GOLD_ORE.getDefaultState(), settings.goldSize);
		redstonePlacer = new SphereFeature(StringTable3.REDSTONE_ORE.getDefaultState(), settings.redstoneSize);
		diamondPlacer = new SphereFeature(StringTable3.DIAMOND_ORE.getDefaultState(), settings.diamondSize);
		lapisPlacer = new SphereFeature(StringTable3.LAPIS_ORE.getDefaultState(), settings.lapisSize);
		populate(biome);
		// Clearing currentWorld lets the next initialize call pass the guard; positions and
		// settings keep their last values.
		currentWorld = null;
		random = null;
	}

	// Places veins with heights clustered around a center
	public void scatterAround(int amount, AbstractAction action, int center, int spread) {

		for (int i = 0xa46 & 0x2088; i < amount; i++) {
			Vector3 randomized = positions
					.add3(random.nextInt(0x1172 & 0x41c),
							random.nextInt(spread) + random.nextInt(spread) + center - spread,
							random.nextInt(0x10 & ~0x67ab));
			action.generate(currentWorld, random, randomized);
		}
	}

	/**
	 * Each call consumes random values, so the order of these vein passes fixes which positions
	 * each ore gets for a given seed.
	 */
	public void populateDefaults() {
		scatter(settings.dirtCount, dirtPlacer, settings.dirtMinHeight, settings.dirtMaxHeight);
		scatter(settings.gravelCount, gravelPlacer, settings.gravelMinHeight, settings.gravelMaxHeight);
		scatter(settings.graniteCount, granitePlacer, settings.graniteMinHeight, settings.graniteMaxHeight);
		scatter(settings.dioriteCount, dioritePlacer, settings.dioriteMinHeight, settings.dioriteMaxHeight);
		scatter(settings.andesiteCount, andesitePlacer, settings.andesiteMinHeight, settings.andesiteMaxHeight);
		scatter(settings.coalCount, coalPlacer, settings.coalMinHeight, settings.coalMaxHeight);
		scatter(settings.ironCount, ironPlacer, settings.ironMinHeight, settings.ironMaxHeight);
		scatter(settings.goldCount, goldPlacer, settings.goldMinHeight, settings.goldMaxHeight);
		scatter(settings.redstoneCount, redstonePlacer, settings.redstoneMinHeight, settings.redstoneMaxHeight);
		scatter(settings.diamondCount, diamondPlacer, settings.diamondMinHeight, settings.diamondMaxHeight);
		// Lapis is the only vein using the clustered height distribution; its settings are a
		// center and a spread rather than min and max heights.
		scatterAround(settings.lapisCount, lapisPlacer, settings.lapisCenterHeight, settings.lapisSpread);
	}

	public void populate(Biome biome) {
		populateDefaults();

		// Sand, clay and mixed gravel are placed at the surface position returned by getSurface
		// for a random column, not at a random height.
		for (int i = 0x884 & 0x110; i < sandCount; i++) {
			int x = random.nextInt(~0x47e2 & 0x350) + (0x452f & 0x2288);
			int z = random.nextInt(0x90 & 0x2130) + (0x4b8 & 0x309);
			sandPlacer.generate(currentWorld, random,
					currentWorld.getSurface(positions.add3(x, 0x1881 & ~0x3ad7, z)));
		}
		for (int i = ~0x27ff & 0x16a; i < clayCount; i++) {
			int x = random.nextInt(~0x6aef & 0x1c) + (0x421d & ~0x5ff7);
			int z = random.nextInt(0x1058 & 0x4615) + (0x3d0d & ~0x7f65);
			clayPlacer.generate(currentWorld, random,
					currentWorld.getSurface(positions.add3(x, ~0x7f77 & 0x3002, z)));
		}
		for (int i = ~0x5fff & 0x409; i < gravelSandCount; i++) {
			int x = random.nextInt(0x4050 & ~0x6f6b) + (~0x5f56 & 0x4c);
			int z = random.nextInt(0x90 & 0x3b30) + (0x508c & ~0x75a5);
			gravelSandPlacer.generate(currentWorld, random,
					currentWorld.getSurface(positions.add3(x, 0x523 & 0x48, z)));
		}
		int treeAmount = treeCount;

		// A one-in-N roll may add one tree beyond treeCount.
		if (random.nextInt(0x20a & 0x43a) == 0) {
			treeAmount++;
		}
		for (int i = 0x2821 & 0x4680; i < treeAmount; i++) {
			int x = random.nextInt(0x174 & 0x291) + (0x500a & 0x208);
			int z = random.nextInt(~0x7f6f & 0x530) + (0x403d & 0x1088);
			AbstractLevelEntity worldgenerator = biome.createTreeFeature(random);
			// The tree feature is reset before use, and spawnAt runs only when generate reports
			// success at the height position.
			worldgenerator.reset();
			Vector3 chunkcoordinates = currentWorld.getHeight(positions.add3(x, 0x1a02 & 0x2010, z));

			if (worldgenerator.generate(currentWorld, random, chunkcoordinates)) {

				worldgenerator.spawnAt(currentWorld, random, chunkcoordinates);
			}
		}
		for (int i = 0x90e & 0x2011; i < bigMushroomCount; i++) {
			int x = random.nextInt(0x101c & ~0x16ee) + (~0x5d87 & 0x408);
			int z = random.nextInt(~0x6eaf & 0xa16) + (0x88b & 0x6458);
			bigMushroomPlacer.generate(currentWorld, random,
					currentWorld.getHeight(positions.add3(x, 0x246 & 0x7401, z)));
		}
		for (int i = 0x452b & 0x3010; i < flowerCount; i++) {
			int x = random.nextInt(0x53 & 0x34) + (0x1909 & ~0x79f7);
			int z = random.nextInt(~0x5acb & 0x1090) + (~0x2cf7 & 0x448);
			// The column height plus a constant gives the exclusive bound for the flower's y; the
			// positive check keeps nextInt from throwing on zero or a negative bound.
			int height = currentWorld.getHeight(positions.add3(x, 0x48 & 0xe00, z)).getY()
					+ (~0xb5b & 0x869);

			if (height > 0) {
				int y = random.nextInt(height);
				Vector3 chunkcoordinates = positions.add3(x, y, z);
				Sections flowerType = biome.getSection(random, chunkcoordinates);
				AbstractUniformProperty flowerBlock = flowerType.getBlockType().getBlock();

				// The biome's chosen section can resolve to an air block; those picks are skipped
				// so the placer is never set up with air.
				if (flowerBlock.getMaterial() != Material.AIR) {

					flowerPlacer.setFlower(flowerBlock, flowerType);
					flowerPlacer.generate(currentWorld, random, chunkcoordinates);
				}
			}
		}
		for (int i = 0x2000 & 0x824; i < grassCount; i++) {
			int x = random.nextInt(0x11 & ~0x6faf) + (~0x5d75 & 0x95c);
			int z = random.nextInt(~0x376d & 0x450) + (0x18 & 0x1c9);
			// Here the height is scaled instead of offset; the check below again protects nextInt
			// from a non-positive bound.
			int height = currentWorld.getHeight(positions.add3(x, 0x2952 & 0x400, z)).getY()
					* (0x1187 & 0x412);

			if (height > 0) {
				int y = random.nextInt(height);
				// The biome supplies a fresh generator per attempt, so the placed feature varies
				// by biome and random draw.
				biome.getFeature(random).generate(currentWorld, random, positions.add3(x, y, z));
			}
		}
		for (int i = 0x204 & 0xc0; i < deadBushCount; i++) {
			int x = random.nextInt(0x5238 & 0x2152) + (0x4b0c & ~0x7bd7);
			int z = random.nextInt(~0x5ce7 & 0x14) + (~0x17d6 & 0x1008);
			int height = currentWorld.getHeight(positions.add3(x, 0x28a0 & 0x50, z)).getY()
					* (0x202 & 0x4107);

			if (height > 0) {
				int y = random.nextInt(height);
				// A new feature object is created for each attempt rather than kept in a field.
				new RandomScatterFeature().generate(currentWorld, random, positions.add3(x, y, z));
			}
		}
		for (int i = ~0x3b9b & 0x800; i < lilyPadCount; i++) {
			int x = random.nextInt(0x8b1 & ~0x7bed) + (0x433b & ~0x4b37);
			int z = random.nextInt(0x603b & 0x10d4) + (0x288 & ~0x6ee7);
			int height = currentWorld.getHeight(positions.add3(x, 0x52d4 & ~0x7efd, z)).getY()
					* (0x4002 & ~0x7cb5);

			if (height > 0) {
				int y = random.nextInt(height);
				Vector3 position;
				Vector3 below;

				// Move down while the block underneath is air
				for (position = positions.add3(x, y, z); position.getY() > 0; position = below) {
					below = position.getBelow();

					if (!currentWorld.isAir(below)) {
						break;
					}
				}
				lilyPadPlacer.generate(currentWorld, random, position);
			}
		}
		// Each mushroomCount iteration makes two independent chance rolls, one for brown and one
		// for red, so an iteration may place neither, one or both.
		for (int i = ~0x76bf & 0x2429; i < mushroomCount; i++) {
			if (random.nextInt(0xac4 & 0x302e) == 0) {
				int x = random.nextInt(0x4a90 & 0x2010) + (0x500a & 0x30c);
				int z = random.nextInt(0x20f1 & 0x10) + (0x62ec & ~0x7ee7);
				Vector3 chunkcoordinates = currentWorld
						.getHeight(positions.add3(x, 0x200 & 0x25b4, z));
				brownMushroomPlacer.generate(currentWorld, random, chunkcoordinates);
			}
			if (random.nextInt(0x218 & ~0x7bb7) == 0) {
				int x = random.nextInt(~0x23ed & 0x170) + (~0x7b95 & 0x2a18);
				int z = random.nextInt(0x990 & 0x3230) + (0xa08 & ~0x7f95);
				int height = currentWorld.getHeight(positions.add3(x, 0x2200 & ~0x270d, z)).getY()
						* (~0x5fbd & 0x19a6);

				if (height > 0) {
					int y = random.nextInt(height);
					Vector3 chunkcoordinates = positions.add3(x, y, z);
					redMushroomPlacer.generate(currentWorld, random, chunkcoordinates);
				}
			}
		}
		// After the loop, one more chance roll each for a brown and a red mushroom, independent of
		// mushroomCount.
		if (random.nextInt(0x201c & ~0x2fbb) == 0) {
			int x = random.nextInt(~0x5f67 & 0x1410) + (~0x75d5 & 0x2508);
			int z = random.nextInt(0x2153 & ~0x7b6f) + (~0x3eb1 & 0xc88);
			int height = currentWorld.getHeight(positions.add3(x, 0x5038 & 0x880, z)).getY()
					* (0x5c33 & 0x46);

			if (height > 0) {

				int y = random.nextInt(height);
				brownMushroomPlacer.generate(currentWorld, random,
						positions.add3(x, y, z));
			}
		}
		if (random.nextInt(0x610a & ~0x75f3) == 0) {
			int x = random.nextInt(0x10 & 0x2710) + (0x10a & 0x6e2c);
			int z = random.nextInt(~0x5ee6 & 0x4230) + (~0x3fd4 & 0x388);
			int height = currentWorld.getHeight(positions.add3(x, 0x6000 & 0x1a10, z)).getY()
					* (0xd93 & 0x262);

			if (height > 0) {
				int y = random.nextInt(height);
				redMushroomPlacer.generate(currentWorld, random,
						positions.add3(x, y, z));
			}
		}
		for (int i = ~0x7fdb & 0x4250; i < reedCount; i++) {
			int x = random.nextInt(0x1c10 & 0x2210) + (0x1288 & 0x96a);
			int z = random.nextInt(~0x75af & 0x2533) + (0x104f & 0x2388);
			int height = currentWorld.getHeight(positions.add3(x, 0x2200 & 0x41c0, z)).getY()
					* (0x5826 & 0x83);

			if (height > 0) {
				int y = random.nextInt(height);
				reedPlacer.generate(currentWorld, random,
						positions.add3(x, y, z));
			}
		}
		// A fixed number of extra reed attempts on top of reedCount.
		for (int i = 0x3232 & 0x4400; i < (0x558a & 0x1b); i++) {
			int x = random.nextInt(0x810 & ~0x4def) + (0x408 & ~0x77e0);
			int z = random.nextInt(0x551 & 0x1890) + (0x418 & 0xa4a);
			int height = currentWorld.getHeight(positions.add3(x, ~0x7fbf & 0xd04, z)).getY()
					* (0x4902 & 0x3082);

			if (height > 0) {
				int y = random.nextInt(height);
				reedPlacer.generate(currentWorld, random,
						positions.add3(x, y, z));
			}
		}

		// A single chance roll per chunk for a patch feature at a random height in a random
		// column.
		if (random.nextInt(~0x7ddf & 0x38b0) == 0) {
			int x = random.nextInt(0x18 & 0x912) + (0x560d & ~0x76f7);
			int z = random.nextInt(0x2214 & ~0x3f44) + (0x500a & 0x4d);
			int height = currentWorld.getHeight(positions.add3(x, 0 & 0x1488, z)).getY()
					* (0x81a & 0x4122);

			if (height > 0) {
				int y = random.nextInt(height);
				RandomPatchFeature pumpkinFeature = new RandomPatchFeature();
				pumpkinFeature.generate(currentWorld, random,
						positions.add3(x, y, z));
			}
		}
		for (int i = 0x282e & 0x1000; i < cactusCount; i++) {
			int x = random.nextInt(0x3810 & 0x21d) + (~0x3df7 & 0x10b);
			int z = random.nextInt(0x850 & 0x4630) + (0xa8b & 0x4138);
			int height = currentWorld.getHeight(positions.add3(x, ~0x6fd7 & 0x40, z)).getY()
					* (0x44e6 & 0x912);

			if (height > 0) {
				int y = random.nextInt(height);
				cactusPlacer.generate(currentWorld, random,
						positions.add3(x, y, z));
			}
		}
		// The flag guards both the flowing water pass and the flowing lava pass below; neither
		// runs when it is false.
		if (lavaLakesEnabled) {
			for (int i = ~0x7efd & 0xa0d; i < (0x50b3 & 0x2036); i++) {
				int x = random.nextInt(~0x7fed & 0x610) + (~0x7bf7 & 0x6a18);
				int z = random.nextInt(~0x7eaf & 0x243b) + (0x978 & 0x89);
				// The bound here is drawn at random rather than read from the column height, so
				// water can be placed below the surface.
				int height = random.nextInt(0x3cf9 & 0x1fc) + (0x1ae & 0x2208);

				if (height > 0) {
					int y = random.nextInt(height);
					Vector3 chunkcoordinates = positions.add3(x, y, z);
					new WorldView(StringTable3.FLOWING_WATER)
							.generate(currentWorld, random, chunkcoordinates);
				}
			}
			for (int i = ~0x7fcd & 0xc41; i < (~0x3f8b & 0x221c); i++) {
				int x = random.nextInt(~0x68e5 & 0x10) + (0x1048 & 0x4429);
				int z = random.nextInt(0x12 & ~0x4f27) + (0x459 & 0x6108);
				// Nesting three nextInt calls shrinks the bound at each level, so low y values are
				// far more likely than high ones; each added constant keeps the next bound
				// positive so nextInt does not throw.
				int y = random.nextInt(random.nextInt(random.nextInt(0x20f2 & ~0x3f0f)
						+ (0x409 & 0x94c)) + (0x2a8 & 0x5409));
				Vector3 chunkcoordinates = positions.add3(x, y, z);
				new WorldView(StringTable3.FLOWING_LAVA)
						.generate(currentWorld, random, chunkcoordinates);
			}
		}
	}
}
