/*
 * Builds a fixed stepped structure block by block and remembers, across save and load, which of
 * its four buried chests have been placed. generate lays a base, nine shrinking layers, two corner
 * towers, an entrance, side galleries, a coloured floor pattern and a sealed chamber beneath it.
 * Every write goes through placeBlock, placeIfAccepted, fillBelow or placeChest with the box that
 * generate is given. The visited flags are the only state that changes after construction:
 * generate sets them from placeChest's result, and saveNbt and loadNbt copy them to and from four
 * fixed keys in the same order.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class RoomLayoutGenerator extends RandomRegion {
	public RestrictedPathNode roomSet;
	public BooleanProperty chunkBuffer;
	public GameHost biomeData;
	/**
	 * One flag per chest slot, indexed by Direction.index(). A true flag makes generate skip that
	 * slot, so a chest is not placed twice across repeated generate calls. Both constructors
	 * allocate exactly four entries, and loadNbt writes into this array without creating it.
	 */
	public boolean[] visited;
	/**
	 * Shared static loot list. generate never changes it; it passes it to WeightedEntry.combine
	 * with one extra enchanted-book entry for each chest. The numeric arguments go to
	 * WeightedEntry as given.
	 */
	public static List templates = Lists.newArrayList(
			new WeightedEntry(Items.DIAMOND, 0, 1, 3, 3),
			new WeightedEntry(Items.IRON_INGOT, 0, 1, 5, 10),
			new WeightedEntry(Items.GOLD_INGOT, 0, 2, 7, 15),
			new WeightedEntry(Items.EMERALD, 0, 1, 3, 2),
			new WeightedEntry(Items.BONE, 0, 4, 6, 20),
			new WeightedEntry(Items.ROTTEN_FLESH, 0, 3, 7, 16),
			new WeightedEntry(Items.SADDLE, 0, 1, 1, 3),
			new WeightedEntry(Items.IRON_HORSE_ARMOR, 0, 1, 1, 1),
			new WeightedEntry(Items.GOLDEN_HORSE_ARMOR, 0, 1, 1, 1),
			new WeightedEntry(Items.DIAMOND_HORSE_ARMOR, 0, 1, 1, 1)
	);

	@Override
	public void saveNbt(CompoundTag nbt) {
		// The parent's data is written first, then the four flags, under the same keys and in the
		// same slot order that loadNbt reads them.
		super.saveNbt(nbt);
		nbt.putBoolean(StringPool.STRINGS[241], visited[0]);
		nbt.putBoolean(StringPool.STRINGS[242], visited[1]);
		nbt.putBoolean(StringPool.STRINGS[243], visited[2]);
		nbt.putBoolean(StringPool.STRINGS[244], visited[3]);
	}

	public RoomLayoutGenerator() {
		// Used when the object is rebuilt from saved data. The flags start false and loadNbt
		// overwrites them afterwards.
		visited = new boolean[4];
	}

	@Override
	public boolean generate(World4 world, Random random, BoundingBox box) {
		// A solid block spanning the full width and depth from y -4 to 0, laid before any of the
		// layers above it.
		placeIfAccepted(world, box, 0, -4, 0, width - 1, 0, depth - 1, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		// Each pass draws one ring at height layer, inset by layer on every side, then a second
		// fill inset by one more. If width is 21, layer 1 spans x 1..19 and layer 9 spans x 9..11,
		// which gives a stepped outline that narrows as it rises.
		for (int layer = 1; layer <= 9; layer++) {
			placeIfAccepted(world, box, layer, layer, layer, width - 1 - layer, layer, depth - 1 - layer, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
			placeIfAccepted(world, box, layer + 1, layer, layer + 1, width - 2 - layer, layer, depth - 2 - layer, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		}
		// foundation under the whole footprint
		for (int x = 0; x < width; x++) {
			for (int z = 0; z < depth; z++) {
				// Applied to every column of the footprint, starting at y -5, just below the block
				// laid at y -4..0.
				fillBelow(world, StringTable3.primary.toBlockState(), x, -5, z, box);
			}
		}
		// Four stair variants from the same wall block, one for each orientation argument 0 to 3.
		// They are used to face the tower caps and side steps.
		int stairsFront = orientedMeta(StringTable3.wall, 3);
		int stairsBack = orientedMeta(StringTable3.wall, 2);
		int stairsLeft = orientedMeta(StringTable3.wall, 0);
		int stairsRight = orientedMeta(StringTable3.wall, 1);
		// The complement masked to four bits turns an index i in 0..15 into 15 - i. For example,
		// index 1 gives ~1 & 15 = 14. centerClay is derived the same way from a second colour.
		int mainClay = ~Descriptors.mainColor.getIndex() & 15;
		int centerClay = ~Descriptors.centerColor.getIndex() & 15;
		// Corner tower at x 0..4, z 0..4, up to y 9. It gets a 3x3 cap at y 10 and one stair on
		// each side of the cap, at its midpoints.
		placeIfAccepted(world, box, 0, 0, 0, 4, 9, 4, StringTable3.primary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, 1, 10, 1, 3, 10, 3, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeBlock(world, StringTable3.wall.getBlock(stairsFront), 2, 10, 0, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsBack), 2, 10, 4, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsLeft), 0, 10, 2, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsRight), 4, 10, 2, box);
		// The mirror of the first tower at the far x edge, offset by width - 5 so that it follows
		// the width rather than a fixed coordinate.
		placeIfAccepted(world, box, width - 5, 0, 0, width - 1, 9, 4, StringTable3.primary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, width - 4, 10, 1, width - 2, 10, 3, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeBlock(world, StringTable3.wall.getBlock(stairsFront), width - 3, 10, 0, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsBack), width - 3, 10, 4, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsLeft), width - 5, 10, 2, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsRight), width - 1, 10, 2, box);
		// Entrance block at x 8..12 on the front face. Its 3x3 inner fill is then framed by seven
		// kindA blocks that form an arch: up x 9, across y 3, and down x 11 at z 1.
		placeIfAccepted(world, box, 8, 0, 0, 12, 4, 4, StringTable3.primary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, 9, 1, 0, 11, 3, 4, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 9, 1, 1, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 9, 2, 1, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 9, 3, 1, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 10, 3, 1, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 11, 3, 1, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 11, 2, 1, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 11, 1, 1, box);
		// Two corridors, x 4..8 and 12..16, link the entrance to the towers. Each second call
		// narrows the interior to a one-wide, two-high passage at z 2.
		placeIfAccepted(world, box, 4, 1, 1, 8, 3, 3, StringTable3.primary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, 4, 1, 2, 8, 2, 2, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, 12, 1, 1, 16, 3, 3, StringTable3.primary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, 12, 1, 2, 16, 2, 2, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		// Floor at y 4 inset by five on each side. Its centre 3x3 is then refilled with the
		// secondary state, and four kindA pillars at (8,8), (12,8), (8,12) and (12,12) rise from y
		// 1 to 3 beneath it.
		placeIfAccepted(world, box, 5, 4, 5, width - 6, 4, depth - 6, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, 9, 4, 9, 11, 4, 11, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, 8, 1, 8, 8, 3, 8, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeIfAccepted(world, box, 12, 1, 8, 12, 3, 8, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeIfAccepted(world, box, 8, 1, 12, 8, 3, 12, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeIfAccepted(world, box, 12, 1, 12, 12, 3, 12, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		// Solid blocks along both inner sides from z 5 to 11, one at x 1..4 and one mirrored at
		// width - 5..width - 2.
		placeIfAccepted(world, box, 1, 1, 5, 4, 4, 11, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, width - 5, 1, 5, width - 2, 4, 11, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		// Small matching features on both sides above the y 4 floor. A kindA wall at x 5 and width
		// - 6 from y 5 to 7 has three secondary blocks set into it at z 10.
		placeIfAccepted(world, box, 6, 7, 9, 6, 7, 11, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, width - 7, 7, 9, width - 7, 7, 11, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, 5, 5, 9, 5, 7, 11, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeIfAccepted(world, box, width - 6, 5, 9, width - 6, 7, 11, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeBlock(world, StringTable3.secondary.toBlockState(), 5, 5, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 5, 6, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 6, 6, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), width - 6, 5, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), width - 6, 6, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), width - 7, 6, 10, box);
		// Vertical shafts inside each tower at z 4 from y 4 to 6. Two front-facing stairs step
		// down from each of them.
		placeIfAccepted(world, box, 2, 4, 4, 2, 6, 4, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, width - 3, 4, 4, width - 3, 6, 4, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeBlock(world, StringTable3.wall.getBlock(stairsFront), 2, 4, 5, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsFront), 2, 3, 4, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsFront), width - 3, 4, 5, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsFront), width - 3, 3, 4, box);
		// Small alcoves near the front of each tower. Each holds a wall block with a slab above it
		// and a stair facing inward: stairsRight on the near side, stairsLeft on the far side.
		placeIfAccepted(world, box, 1, 1, 3, 2, 2, 3, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, width - 3, 1, 3, width - 2, 2, 3, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeBlock(world, StringTable3.wall.toBlockState(), 1, 1, 2, box);
		placeBlock(world, StringTable3.wall.toBlockState(), width - 2, 1, 2, box);
		placeBlock(world, StringTable3.slab.getBlock(LayerVariant.SAND.getMetadata()), 1, 2, 2, box);
		placeBlock(world, StringTable3.slab.getBlock(LayerVariant.SAND.getMetadata()), width - 2, 2, 2, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsRight), 2, 1, 2, box);
		placeBlock(world, StringTable3.wall.getBlock(stairsLeft), width - 3, 1, 2, box);
		// Roof ledges and hollow side galleries along both long sides. The near ledge runs to z 18
		// and the far one to z 17, and both galleries end at z 16.
		placeIfAccepted(world, box, 4, 3, 5, 4, 3, 18, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, width - 5, 3, 5, width - 5, 3, 17, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, 3, 1, 5, 4, 2, 16, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		placeIfAccepted(world, box, width - 6, 1, 5, width - 5, 2, 16, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		// Row steps by 2 from 5 to 17, which gives 7 rows of alternating kindA (y 1) and kindB (y
		// 2) on each gallery wall.
		for (int row = 5; row <= 17; row += 2) {
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 4, 1, row, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), 4, 2, row, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), width - 5, 1, row, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), width - 5, 2, row, box);
		}
		// Twelve mainClay blocks in a plus-and-diamond pattern set into the ground floor, reaching
		// from x 7 to 13 and z 7 to 13 around (10, 0, 10). The centre cell gets centerClay.
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 10, 0, 7, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 10, 0, 8, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 9, 0, 9, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 11, 0, 9, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 8, 0, 10, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 12, 0, 10, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 7, 0, 10, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 13, 0, 10, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 9, 0, 11, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 11, 0, 11, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 10, 0, 12, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 10, 0, 13, box);
		placeBlock(world, StringTable3.floor.getBlock(centerClay), 10, 0, 10, box);
		// decoration on both outer side walls
		for (int x = 0; x <= width - 1; x += width - 1) {
			// The same pattern is repeated on each outer wall at z 1..3, from y 2 to 8,
			// alternating kindA, mainClay and kindB.
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 2, 1, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 2, 2, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 2, 3, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 3, 1, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 3, 2, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 3, 3, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 4, 1, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), x, 4, 2, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 4, 3, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 5, 1, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 5, 2, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 5, 3, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 6, 1, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), x, 6, 2, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 6, 3, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 7, 1, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 7, 2, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 7, 3, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 8, 1, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 8, 2, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 8, 3, box);
		}
		// decoration on the front faces of both towers
		for (int x = 2; x <= width - 3; x += width - 3 - 2) {
			// The same 3x7 band as the side walls, placed on the front face at z 0 and centred on
			// x.
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x - 1, 2, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 2, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x + 1, 2, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x - 1, 3, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 3, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x + 1, 3, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x - 1, 4, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), x, 4, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x + 1, 4, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x - 1, 5, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 5, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x + 1, 5, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x - 1, 6, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), x, 6, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x + 1, 6, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x - 1, 7, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x, 7, 0, box);
			placeBlock(world, StringTable3.floor.getBlock(mainClay), x + 1, 7, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x - 1, 8, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x, 8, 0, box);
			placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), x + 1, 8, 0, box);
		}
		// A kindA panel over the entrance at y 4..6. The corners at y 6 are cleared to the
		// secondary state, and a mainClay, kindB, mainClay row is set at y 5.
		placeIfAccepted(world, box, 8, 4, 0, 12, 6, 0, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeBlock(world, StringTable3.secondary.toBlockState(), 8, 6, 0, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 12, 6, 0, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 9, 5, 0, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), 10, 5, 0, box);
		placeBlock(world, StringTable3.floor.getBlock(mainClay), 11, 5, 0, box);
		// Buried chamber under the centre. Bands of kindA, kindB, kindA and primary run from y -14
		// up to -1, and a 3x3 secondary shaft is cut from y -11 to -1.
		placeIfAccepted(world, box, 8, -14, 8, 12, -11, 12, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeIfAccepted(world, box, 8, -10, 8, 12, -10, 12, StringTable3.primary.getBlock(Materials.kindB.id()), StringTable3.primary.getBlock(Materials.kindB.id()), false);
		placeIfAccepted(world, box, 8, -9, 8, 12, -9, 12, StringTable3.primary.getBlock(Materials.kindA.id()), StringTable3.primary.getBlock(Materials.kindA.id()), false);
		placeIfAccepted(world, box, 8, -8, 8, 12, -1, 12, StringTable3.primary.toBlockState(), StringTable3.primary.toBlockState(), false);
		placeIfAccepted(world, box, 9, -11, 9, 11, -1, 11, StringTable3.secondary.toBlockState(), StringTable3.secondary.toBlockState(), false);
		// The plate sits at the bottom centre of the shaft. The row at y -13 two blocks below it
		// takes trapBlock and the secondary state over the same 3x3 area.
		placeBlock(world, StringTable3.plate.toBlockState(), 10, -11, 10, box);
		placeIfAccepted(world, box, 9, -13, 9, 11, -13, 11, StringTable3.trapBlock.toBlockState(), StringTable3.secondary.toBlockState(), false);
		// Four side recesses at exactly two blocks from the centre along x and z, matching the
		// chest offsets below, with kindA and kindB blocks set one block further out.
		placeBlock(world, StringTable3.secondary.toBlockState(), 8, -11, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 8, -10, 10, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), 7, -10, 10, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 7, -11, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 12, -11, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 12, -10, 10, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), 13, -10, 10, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 13, -11, 10, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 10, -11, 8, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 10, -10, 8, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), 10, -10, 7, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 10, -11, 7, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 10, -11, 12, box);
		placeBlock(world, StringTable3.secondary.toBlockState(), 10, -10, 12, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindB.id()), 10, -10, 13, box);
		placeBlock(world, StringTable3.primary.getBlock(Materials.kindA.id()), 10, -11, 13, box);
		// one chest per direction, two blocks out from the centre of the lower room
		for (Direction direction : (Iterable<Direction>) Directions.ALL) {
			// A slot already true is skipped. Index must fall in 0..3 to fit the four-entry array.
			if (!visited[direction.index()]) {
				// The step is multiplied by two, which puts each chest in the recess cleared at y
				// -11. For a step of (-1, 0) the chest goes to (8, -11, 10).
				int offsetX = direction.getStepX() * 2;
				int offsetZ = direction.getStepZ() * 2;
				// The flag takes placeChest's return value, so a false result leaves the slot open
				// to be tried again on a later generate call. Each chest draws from the shared
				// list plus one freshly generated book entry, with a count of 2 + nextInt(5),
				// which is 2 to 6 inclusive.
				visited[direction.index()] = placeChest(world, box, random, 10 + offsetX, -11, 10 + offsetZ,
						WeightedEntry.combine(templates, new WeightedEntry[] { Items.ENCHANTED_BOOK.generate(random) }),
						2 + random.nextInt(5));
			}
		}
		// Returns true regardless of whether any chest was placed.
		return true;
	}

	@Override
	public void loadNbt(CompoundTag nbt) {
		// The parent's data is restored first. The flags are read with the same four keys and in
		// the same order as saveNbt, so slot i round-trips unchanged.
		super.loadNbt(nbt);
		visited[0] = nbt.getBoolean(StringPool.STRINGS[241]);
		visited[1] = nbt.getBoolean(StringPool.STRINGS[242]);
		visited[2] = nbt.getBoolean(StringPool.STRINGS[243]);
		visited[3] = nbt.getBoolean(StringPool.STRINGS[244]);
	}

	public RoomLayoutGenerator(Random r, int x, int z) {
		// Passes a fixed base height of 64 and the sizes 21, 15, 21 to the parent, together with
		// the given random source and x, z. The flags start false, so all four chests are still
		// pending.
		super(r, x, 64, z, 21, 15, 21);
		visited = new boolean[4];
	}
}
