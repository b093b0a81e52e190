/*
 * Builds one fixed building piece with walls, a roof, lava behind bars, furnaces, fittings and a
 * loot chest. tryCreate makes an oriented box at a given spot and returns a piece only if canPlace
 * accepts the box and no existing piece overlaps it. generate first moves the box to the measured
 * ground level and then places every block in local coordinates. The rotation turns those
 * coordinates into world positions. The placed flag records that the chest has been filled, and
 * saveNbt and loadNbt carry it so the chest is never filled twice.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class WorldSettings extends AbstractStructure {
	public PieceType pieceType;

	/**
	 * Set true only when the chest is generated; generate may run more than once with different
	 * areas, and this flag keeps later runs from making a second chest.
	 */
	public boolean placed;
	/**
	 * Weighted entries shared by every instance; generate passes them to spawnChildren with 3 +
	 * random.nextInt(6) rolls, so the chest gets 3 to 8 draws.
	 */
	public static List templates = Lists.newArrayList(new WeightedEntry[] {
			new WeightedEntry(Items.DIAMOND, 0, 1, 3, 3),
			new WeightedEntry(Items.IRON_INGOT, 0, 1, 5, 10),
			new WeightedEntry(Items.GOLD_INGOT, 0, 1, 3, 5),
			new WeightedEntry(Items.BREAD, 0, 1, 3, 15),
			new WeightedEntry(Items.APPLE, 0, 1, 3, 15),
			new WeightedEntry(Items.IRON_PICKAXE, 0, 1, 1, 5),
			new WeightedEntry(Items.IRON_SWORD, 0, 1, 1, 5),
			new WeightedEntry(Items.IRON_CHESTPLATE, 0, 1, 1, 5),
			new WeightedEntry(Items.IRON_HELMET, 0, 1, 1, 5),
			new WeightedEntry(Items.IRON_LEGGINGS, 0, 1, 1, 5),
			new WeightedEntry(Items.IRON_BOOTS, 0, 1, 1, 5),
			new WeightedEntry(ActionBase.fromName(StringTable3.OBSIDIAN), 0, 3, 7, 5),
			new WeightedEntry(ActionBase.fromName(StringTable3.SAPLING), 0, 3, 7, 5),
			new WeightedEntry(Items.SADDLE, 0, 1, 1, 3),
			new WeightedEntry(Items.IRON_HORSE_ARMOR, 0, 1, 1, 1),
			new WeightedEntry(Items.GOLDEN_HORSE_ARMOR, 0, 1, 1, 1),
			new WeightedEntry(Items.DIAMOND_HORSE_ARMOR, 0, 1, 1, 1) });

	public WorldSettings() {
	}

	/**
	 * biomeFilter is stored as the rotation, so every local coordinate in generate is turned by
	 * this direction; layer from tryCreate arrives here as nodeCount.
	 */
	public WorldSettings(Walker chunkSource, int nodeCount, Random random, BoundingBox boundingBox,
			Direction biomeFilter) {
		super(chunkSource, nodeCount);
		this.rotation = biomeFilter;
		this.boundingBox = boundingBox;
	}

	@Override
	public boolean generate(World4 access, Random random, BoundingBox area) {
		// A negative cursor means the ground level is not measured yet. The box is then shifted so
		// its maxY lands at ground + 5. For example, with maxY 70 and ground 64 the shift is 64 -
		// 70 + 6 - 1 = -1, so maxY becomes 69.
		if (this.cursor < 0) {
			this.cursor = this.computeAverage(access, area);
			if (this.cursor < 0) {
				// No ground level was found in this area, so nothing is built; cursor stays
				// negative and the next call measures again.
				return true;
			}
			// move the piece so its floor sits on the measured ground level
			this.boundingBox.offset(0, this.cursor - this.boundingBox.maxY + 6 - 1, 0);
		}

		// Later calls overwrite blocks set by earlier ones, so order decides what remains. The
		// hollow shell comes first, then the floor, ceiling and roof layers, then walls, posts and
		// fittings. Local extents are x 0..9, y 0..5 and z 0..6.
		this.fillShell(access, area, 0, 1, 0, 9, 4, 6,
				StringTable3.SecondaryBlocks.getDefaultState(),
				StringTable3.SecondaryBlocks.getDefaultState(), false);
		this.fillShell(access, area, 0, 0, 0, 9, 0, 6,
				StringTable3.COBBLESTONE.getDefaultState(),
				StringTable3.COBBLESTONE.getDefaultState(), false);
		this.fillShell(access, area, 0, 4, 0, 9, 4, 6,
				StringTable3.COBBLESTONE.getDefaultState(),
				StringTable3.COBBLESTONE.getDefaultState(), false);
		this.fillShell(access, area, 0, 5, 0, 9, 5, 6,
				StringTable3.STONE_SLAB.getDefaultState(),
				StringTable3.STONE_SLAB.getDefaultState(), false);
		this.fillShell(access, area, 1, 5, 1, 8, 5, 5,
				StringTable3.SecondaryBlocks.getDefaultState(),
				StringTable3.SecondaryBlocks.getDefaultState(), false);
		this.fillShell(access, area, 1, 1, 0, 2, 3, 0,
				StringTable3.PLANKS.getDefaultState(),
				StringTable3.PLANKS.getDefaultState(), false);
		this.fillShell(access, area, 0, 1, 0, 0, 4, 0,
				StringTable3.LOG.getDefaultState(),
				StringTable3.LOG.getDefaultState(), false);
		this.fillShell(access, area, 3, 1, 0, 3, 4, 0,
				StringTable3.LOG.getDefaultState(),
				StringTable3.LOG.getDefaultState(), false);
		this.fillShell(access, area, 0, 1, 6, 0, 4, 6,
				StringTable3.LOG.getDefaultState(),
				StringTable3.LOG.getDefaultState(), false);
		this.placeIfAccepted(access, StringTable3.PLANKS.getDefaultState(), 3, 3, 1, area);
		this.fillShell(access, area, 3, 1, 2, 3, 3, 2,
				StringTable3.PLANKS.getDefaultState(),
				StringTable3.PLANKS.getDefaultState(), false);
		this.fillShell(access, area, 4, 1, 3, 5, 3, 3,
				StringTable3.PLANKS.getDefaultState(),
				StringTable3.PLANKS.getDefaultState(), false);
		this.fillShell(access, area, 0, 1, 1, 0, 3, 5,
				StringTable3.PLANKS.getDefaultState(),
				StringTable3.PLANKS.getDefaultState(), false);
		this.fillShell(access, area, 1, 1, 6, 5, 3, 6,
				StringTable3.PLANKS.getDefaultState(),
				StringTable3.PLANKS.getDefaultState(), false);
		this.fillShell(access, area, 5, 1, 0, 5, 3, 0,
				StringTable3.OAK_FENCE.getDefaultState(),
				StringTable3.OAK_FENCE.getDefaultState(), false);
		this.fillShell(access, area, 9, 1, 0, 9, 3, 0,
				StringTable3.OAK_FENCE.getDefaultState(),
				StringTable3.OAK_FENCE.getDefaultState(), false);
		// Solid cobblestone block over x 6..9, z 4..6. Two lava blocks at (7,1,5) and (8,1,5) are
		// then set inside it, with iron bars on the x 9 face.
		this.fillShell(access, area, 6, 1, 4, 9, 4, 6,
				StringTable3.COBBLESTONE.getDefaultState(),
				StringTable3.COBBLESTONE.getDefaultState(), false);
		this.placeIfAccepted(access, StringTable3.FLOWING_LAVA.getDefaultState(), 7, 1, 5, area);
		this.placeIfAccepted(access, StringTable3.FLOWING_LAVA.getDefaultState(), 8, 1, 5, area);
		this.placeIfAccepted(access, StringTable3.IRON_BARS.getDefaultState(), 9, 2, 5, area);
		this.placeIfAccepted(access, StringTable3.IRON_BARS.getDefaultState(), 9, 2, 4, area);
		this.fillShell(access, area, 7, 2, 4, 8, 2, 5,
				StringTable3.SecondaryBlocks.getDefaultState(),
				StringTable3.SecondaryBlocks.getDefaultState(), false);
		this.placeIfAccepted(access, StringTable3.COBBLESTONE.getDefaultState(), 6, 1, 3, area);
		this.placeIfAccepted(access, StringTable3.FURNACE.getDefaultState(), 6, 2, 3, area);
		this.placeIfAccepted(access, StringTable3.FURNACE.getDefaultState(), 6, 3, 3, area);
		this.placeIfAccepted(access, StringTable3.DOUBLE_STONE_SLAB.getDefaultState(), 8, 1, 1, area);
		placeIfAccepted(access, StringTable3.GLASS_PANE.getDefaultState(), 0, 2, 2, area);
		placeIfAccepted(access, StringTable3.GLASS_PANE.getDefaultState(), 0, 2, 4, area);
		placeIfAccepted(access, StringTable3.GLASS_PANE.getDefaultState(), 2, 2, 6, area);
		placeIfAccepted(access, StringTable3.GLASS_PANE.getDefaultState(), 4, 2, 6, area);
		placeIfAccepted(access, StringTable3.OAK_FENCE.getDefaultState(), 2, 1, 4, area);
		placeIfAccepted(access, StringTable3.PRESSURE_PLATE.getDefaultState(), 2, 2, 4, area);
		placeIfAccepted(access, StringTable3.PLANKS.getDefaultState(), 1, 1, 5, area);
		// Stair states come from getMetaWithOffset with a local facing value (3 and 1 here) rather
		// than a fixed meta.
		placeIfAccepted(access, StringTable3.OAK_STAIRS.getStateFromMeta(
				getMetaWithOffset(StringTable3.OAK_STAIRS, 3)), 2, 1, 5, area);
		placeIfAccepted(access, StringTable3.OAK_STAIRS.getStateFromMeta(
				getMetaWithOffset(StringTable3.OAK_STAIRS, 1)), 1, 1, 4, area);

		// The chest sits at local (5,1,5). It is made only when that world position lies inside
		// the current area and placed is still false, so at most one call creates it. placed is
		// set before generation starts.
		if (!this.placed && area.contains(new BlockPos(this.offsetCoordinate(5, 5), this.offsetY(1),
				this.offsetZ(5, 5)))) {
			this.placed = true;
			this.spawnChildren(access, area, random, 5, 1, 5, templates, 3 + random.nextInt(6));
		}

		// put a stair in front of the entrance where the ground drops away
		int j1;
		// For x 6..8 just outside the front (z -1), a stair goes at y 0 only where that spot is
		// air and the block under it is not.
		for (j1 = 6; j1 <= 8; ++j1) {
			if (this.getStateAt(access, j1, 0, -1, area).getBlock()
					.getMaterial() == Material.AIR
					&& this.getStateAt(access, j1, -1, -1, area).getBlock()
							.getMaterial() != Material.AIR) {
				this.placeIfAccepted(access,
						StringTable3.STONE_STAIRS.getStateFromMeta(this
								.getMetaWithOffset(StringTable3.STONE_STAIRS, 3)),
						j1, 0, -1, area);
			}
		}

		// Covers the whole 10-by-7 footprint. Each column calls setBlockIfAccepted at y 6, one
		// above the roof slabs, and gets cobblestone filled downward from y -1, just under the
		// floor.
		for (int i = 0; i < 7; ++i) {
			for (j1 = 0; j1 < 10; ++j1) {
				this.setBlockIfAccepted(access, j1, 6, i, area);
				this.fillDownwards(access, StringTable3.COBBLESTONE.getDefaultState(), j1,
						-1, i, area);
			}
		}

		this.placeBlocks(access, area, 7, 1, 1, 1);
		return true;
	}

	@Override
	public int secondOf(int i, int j) {
		// Returns 3 for every input; both arguments are ignored.
		return 3;
	}

	@Override
	public void loadNbt(CompoundTag compoundTag) {
		super.loadNbt(compoundTag);
		// The key must match the one saveNbt writes; a missing flag reads as false, which would
		// allow the chest to be made again.
		this.placed = compoundTag.getBoolean(SplitPatterns.strings[554]);
	}

	@Override
	public void saveNbt(CompoundTag compoundTag) {
		super.saveNbt(compoundTag);
		compoundTag.setBoolean(SplitPatterns.strings[554], this.placed);
	}

	public static WorldSettings tryCreate(Walker chunkSource, List pieces, Random random, int x, int y, int z,
			Direction biomeFilter, int layer) {
		// The box spans 10 along x, 6 along y and 7 along z before rotation, matching the local
		// ranges generate uses. A null result means the spot was rejected, either because canPlace
		// failed or because a piece already overlaps the box.
		BoundingBox boundingBox = BoundingBox.createOriented(x, y, z, 0, 0, 0, 10, 6, 7, biomeFilter);
		return canPlace(boundingBox) && StructurePiece2.findIntersecting(pieces, boundingBox) == null
				? new WorldSettings(chunkSource, layer, random, boundingBox, biomeFilter)
				: null;
	}

	/** The piece's height and depth in the world, its chest and its placement test, under the names the smithy uses. */
	public int offsetY(int y) {
		return this.getWorldY(y);
	}

	public int offsetZ(int x, int z) {
		return this.getWorldZ(x, z);
	}

	public boolean spawnChildren(World4 world, BoundingBox bounds, Random random, int x, int y, int z, List items, int count) {
		// Returns whatever generateChest returns; generate does not check the result.
		return this.generateChest(world, bounds, random, x, y, z, items, count);
	}

	public static boolean canPlace(BoundingBox box) {
		return isValid(box);
	}
}
