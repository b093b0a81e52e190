package unnamed;

public abstract class MazeGenerator2 extends StructurePiece2 {

	// The room pieces spell their build step in several ways; generate hands on through each
	// spelling, so the one a piece overrides is reached. A piece that overrides none builds
	// nothing and reports success.
	public boolean generate(World4 world, java.util.Random random, BoundingBox box) {
		return this.addComponentParts(world, random, box);
	}

	public boolean addComponentParts(World4 world, java.util.Random random, BoundingBox box) {
		return this.populate(world, random, box);
	}

	public boolean populate(World4 world, java.util.Random random, BoundingBox box) {
		return this.populateSlots(world, random, box);
	}

	public boolean populateSlots(World4 world, java.util.Random random, BoundingBox box) {
		return this.update(world, random, box);
	}

	public boolean update(World4 world, java.util.Random random, BoundingBox box) {
		return this.createEntity(world, random, box);
	}

	public boolean createEntity(World4 world, java.util.Random random, BoundingBox box) {
		return true;
	}

	/**
	 * Worked values: index3d(0, 1, 0) = 25 and index3d(4, 1, 0) = 25 + 4 = 29. The constructor
	 * decodes 29 back to cellX 4, cellZ 0, cellY 1.
	 */
	public static int cellHeight = index3d(0, 1, 0);
	public static int cellWidth = index3d(4, 1, 0);
	public static BlockState originTile;
	/**
	 * index3d(2, 0, 0) = 2 and index3d(2, 2, 0) = 52. The minX and maxX parameters of fillTiles
	 * and carveRegion hide these fields.
	 */
	public static int minX = index3d(2, 0, 0);
	public static int maxX = index3d(2, 2, 0);

	public static BlockState emptyTile;
	public static BlockState floorTile;
	public static BlockState openTile;
	public static BlockState wallTile;
	public static BlockState doorTile;
	public static BlockState fillState;
	public static BlockState hasBarrel;
	public static BlockState activeTextureUnit;
	static {
		emptyTile = StringTable3.air.getDefault();
		wallTile = Blocks.WATER.getDefault();
		openTile = StringTable3.blocks.getStateFromMeta(PropertyBlock.metaOpen);
		floorTile = StringTable3.blocks.getStateFromMeta(PropertyBlock.metaEast);
		doorTile = StringTable3.blocks.getStateFromMeta(PropertyBlock.metaWest);
		// This must follow the floorTile assignment, or it would copy null.
		originTile = floorTile;
		// The wall tile most pieces build with, under the corridor's name for it.
		fillState = floorTile;
		// The same wall tile under the double room's name, and its lamps.
		hasBarrel = floorTile;
		activeTextureUnit = Blocks.SEA_LANTERN.getDefault();
		// The double room's names: the plain tile of floors and roofs, the wall tile, the lamps.
		baseBlock = openTile;
		trimBlock = floorTile;
		accentBlock = activeTextureUnit;
	}

	public static BlockState baseBlock;
	public static BlockState trimBlock;
	public static BlockState accentBlock;

	/** Cuts an opening: fills the box with water (wallTile). */
	public void carveOpening(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly) {
		this.fillBox(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly);
	}

	/** Replaces only the water in the box with the state (the roof where no room sits above). */
	public void createPrimitiveExpand(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState state) {
		this.fillTiles(world, box, minX, minY, minZ, maxX, maxY, maxZ, state);
	}

	/** The floor layer under the double room's name for it. */
	public void createEntity(World4 world, BoundingBox box, int x, int z, boolean patterned) {
		this.placeFloorPattern(world, box, x, z, patterned);
	}

	/** Fills the box with water (wallTile), as the rooms cut their openings. */
	public void fillBox(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly) {
		this.fillBox(world, box, minX, minY, minZ, maxX, maxY, maxZ, wallTile, wallTile, existingOnly);
	}

	public PacketListenerAdapter2 tileSource;
	public Placement placement;
	public LayerSet bounds;

	/**
	 * Only positions whose current state is the same instance as wallTile are replaced; every
	 * other state is left as it is.
	 */
	public void fillTiles(World4 as, BoundingBox box, int minX, int minY, int minZ, int maxX,
			int maxY, int maxZ, BlockState blockName) {
		for (int y = minY; y <= maxY; ++y) {
			for (int x = minX; x <= maxX; ++x) {
				for (int z = minZ; z <= maxZ; ++z) {
					if (this.getStateAt(as, x, y, z, box) == wallTile) {
						placeIfAccepted(as, blockName, x, y, z, box);
					}
				}
			}
		}

	}

	public MazeGenerator2() {
		super(0);
	}

	public MazeGenerator2(BiomeFilter direction, BoundingBox box) {
		super(1);
		this.rotation = direction.toDirection();
		this.boundingBox = box;
	}

	public MazeGenerator2(int type) {
		super(type);
	}

	/** The pieces that name their facing as a Direction. */
	public MazeGenerator2(Direction direction, BoundingBox box) {
		this(BiomeFilter.of(direction), box);
	}

	public MazeGenerator2(int type, Direction direction, LayerSet bounds, int sizeX, int sizeY, int sizeZ) {
		this(type, BiomeFilter.of(direction), bounds, sizeX, sizeY, sizeZ);
	}

	public MazeGenerator2(int type, BiomeFilter direction, LayerSet bounds, int sizeX, int sizeY, int sizeZ) {
		super(type);
		this.rotation = direction.toDirection();
		this.bounds = bounds;
		this.Vector3 = bounds;
		// Inverse of index3d. For depth 29, cellX = 4, cellZ = 29 / 5 % 5 = 0 and cellY = 29 / 25
		// = 1.
		int index = bounds.depth;
		int cellX = index % 5;
		int cellZ = index / 5 % 5;
		int cellY = index / 25;
		// Each cell spans 8 blocks horizontally and 4 vertically. Outside the two listed
		// directions, the x and z sizes trade places.
		if (direction != BiomeFilter.NORTH && direction != BiomeFilter.SOUTH) {
			this.boundingBox = new BoundingBox(0, 0, 0, sizeZ * 8 - 1, sizeY * 4 - 1,
					sizeX * 8 - 1);
		} else {
			this.boundingBox = new BoundingBox(0, 0, 0, sizeX * 8 - 1, sizeY * 4 - 1,
					sizeZ * 8 - 1);
		}

		switch (BiomeFilterSwitchMap.ordinals[direction.ordinal()]) {
		case 1:
			// With cellZ 0 and sizeZ 1, the z shift is -7, so the 8-deep box reaches toward
			// negative z.
			this.boundingBox.offset(cellX * 8, cellY * 4, -(cellZ + sizeZ) * 8 + 1);
			break;
		case 2:
			this.boundingBox.offset(cellX * 8, cellY * 4, cellZ * 8);
			break;
		case 3:
			this.boundingBox.offset(-(cellZ + sizeZ) * 8 + 1, cellY * 4, cellX * 8);
			break;
		default:
			this.boundingBox.offset(cellZ * 8, cellY * 4, cellX * 8);
			break;
		}

	}


	/**
	 * Lays an 8x8 layer at local y 0 from (x, z): all openTile, or with patterned set,
	 * openTile around a ring of floorTile that encloses an untouched 2x2 centre.
	 */
	public void placeFloorPattern(World4 as, BoundingBox sbb, int x, int z, boolean patterned) {
		if (patterned) {
			fillBox(as, sbb, x, 0, z, x + 2, 0, z + 7, openTile, openTile, false);
			fillBox(as, sbb, x + 5, 0, z, x + 7, 0, z + 7, openTile, openTile, false);
			fillBox(as, sbb, x + 3, 0, z, x + 4, 0, z + 2, openTile, openTile, false);
			fillBox(as, sbb, x + 3, 0, z + 5, x + 4, 0, z + 7, openTile, openTile, false);
			// The open fills above already covered these cells, so the floorTile writes come last
			// for the ring to replace them.
			fillBox(as, sbb, x + 3, 0, z + 2, x + 4, 0, z + 2, floorTile, floorTile, false);
			fillBox(as, sbb, x + 3, 0, z + 5, x + 4, 0, z + 5, floorTile, floorTile, false);
			fillBox(as, sbb, x + 2, 0, z + 3, x + 2, 0, z + 4, floorTile, floorTile, false);
			fillBox(as, sbb, x + 5, 0, z + 3, x + 5, 0, z + 4, floorTile, floorTile, false);
		} else {
			fillBox(as, sbb, x, 0, z, x + 7, 0, z + 7, openTile, openTile, false);
		}
	}

	/**
	 * Fills the region with the secondary default state at or above sea level and
	 * wallTile below it; with keepSurface set, positions that currently hold air are
	 * left as they are.
	 */
	public void carveRegion(World4 wa, BoundingBox bb, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
			boolean keepSurface) {
		for (int d = minY; d <= maxY; ++d) {
			for (int w = minX; w <= maxX; ++w) {
				for (int h = minZ; h <= maxZ; ++h) {
					if (keepSurface) {
						BlockState b = this.getStateAt(wa, w, d, h, bb);
						if (b.getMaterial() == Material.AIR) {
							continue;
						}
					}

					// The sea-level test uses offsetFromOrigin(d), not the local y d.
					if (this.offsetFromOrigin(d) >= wa.getSeaLevel()) {
						placeIfAccepted(wa, StringTable3.secondary.getDefault(), w, d, h, bb);
					} else {
						placeIfAccepted(wa, wallTile, w, d, h, bb);
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the transformed position lies inside bb. The entity is then centred
	 * on the block by the 0.5 offsets.
	 */
	public boolean carveCell(World4 world, BoundingBox bb, int x, int y, int z) {
		boolean leftWall = false;
		int mx = this.offsetCoordinate(x, z);
		int my = this.offsetFromOrigin(y);
		int mz = this.transformCoordinate(x, z);
		if (bb.contains(new BlockPos(mx, my, mz))) {
			ModelLayer group = new ModelLayer(world);
			group.setVisible(true);
			group.setDepth(group.getDepth());
			group.setPosition((double) mx + 0.5, my, (double) mz + 0.5,
					(float) 0, 0.0F);
			group.attach(world.getBlockEntity(new BlockPos(group)), (Tag2) null);
			world.spawnEntity(group);
			leftWall = true;
		}

		return leftWall;

	}

	@Override
	public void loadNbt(CompoundTag tag) {
	}

	@Override
	public void saveNbt(CompoundTag tag) {
	}

	/**
	 * Checks whether the rectangle spanned by the two local points, in world
	 * coordinates, intersects the given bounding box horizontally
	 */
	public boolean canMerge(BoundingBox bb, int x0, int z0, int x1, int z1) {
		int nx0 = this.offsetCoordinate(x0, z0);
		int ny0 = this.transformCoordinate(x0, z0);
		int nx1 = this.offsetCoordinate(x1, z1);
		int ny1 = this.transformCoordinate(x1, z1);
		// Min and max are taken because the transformed corners are not assumed to keep their
		// order.
		return bb.overlapsXZ(Math.min(nx0, nx1), Math.min(ny0, ny1), Math.max(nx0, nx1), Math.max(ny0, ny1));
	}

	/**
	 * Packs cell coordinates into one index: 5 cells per row, 25 per layer
	 */
	public static int index3d(int width, int trueWidth, int floor) {
		return trueWidth * 25 + floor * 5 + width;
	}

	/** The room definition, under the name the double room reads it by (the same as bounds). */
	public LayerSet Vector3;

	// The rooms' spellings of the base's water fill and floor layer (fillShell is the base's own).

	public void fillRange(World4 world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
			boolean keepAir) {
		this.carveRegion(world, box, minX, minY, minZ, maxX, maxY, maxZ, keepAir);
	}

	public void carveCell(World4 world, BoundingBox box, int x, int z, boolean patterned) {
		this.placeFloorPattern(world, box, x, z, patterned);
	}
}
