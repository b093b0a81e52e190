/*
 * Builds and places the pieces of a generated structure. createRecords draws weighted ClassRecord
 * entries, each with a placement limit. pickPiece draws by weight from the walker's waypoints, a
 * list of such records, and hands the chosen record to createRecordPiece, which calls that class's
 * factory. tryPlace and tryPlaceRandomGrid wrap this with a depth cap, a distance limit from the
 * walker's bounds and a terrain check, then add the piece to the shared pieces list and the
 * walker's history or pathPoints.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.realms.RealmsLevelSummary;

public class GoalUtil {
	public TypePredicate predicate;
	public RealmsLevelSummary summary;
	public Node node;
	public ActionBase item;

	/**
	 * Each record gets a piece class, a fixed weight and a limit from MathUtils.randomIntInRange;
	 * bonus raises most range ends and is multiplied into some upper ends, so a larger bonus
	 * allows more copies of those pieces.
	 */
	public static List createRecords(Random random, int bonus){
		List list = Lists.newArrayList();
		list.add(new ClassRecord(StructurePiece5.class, 0x474c & 0x826, MathUtils.randomIntInRange(random, (0x36 & ~0x27bd) + bonus, (0x1045 & 0x484) + bonus * (0x102 & ~0x7bdd))));
		list.add(new ClassRecord(FeatureGenerator3.class, 0x6a54 & 0x134, MathUtils.randomIntInRange(random, (~0x6bde & 0x4e) + bonus, (0x110b & 0x2065) + bonus)));
		list.add(new ClassRecord(StructurePiece.class, 0x4015 & 0x2534, MathUtils.randomIntInRange(random, (0x181c & 0x4601) + bonus, (~0x3fbd & 0x2212) + bonus)));
		list.add(new ClassRecord(DungeonRoom.class, 0x203f & 0x1843, MathUtils.randomIntInRange(random, (0x402a & 0x20c7) + bonus, (5 & ~0x7708) + bonus * (0x4003 & 0x47))));
		list.add(new ClassRecord(LayoutPiece.class, 0xa0f & 0x605f, MathUtils.randomIntInRange(random, (0x800 & 0x628c) + bonus, (0x2087 & 0x15a) + bonus)));
		list.add(new ClassRecord(Shape.class, 0x90f & 0x54d3, MathUtils.randomIntInRange(random, (0x2011 & 0x1503) + bonus, (0x404 & 0x5a0d) + bonus)));
		list.add(new ClassRecord(BridgePiece.class, 0x2003 & 0x6c7, MathUtils.randomIntInRange(random, (0x903 & 0x224e) + bonus, (0x102c & 0x794) + bonus * (0x706 & ~0x7fed))));
		list.add(new ClassRecord(WorldSettings.class, 0x4f & 0x43bf, MathUtils.randomIntInRange(random, 9 & 0x26f2, (~0x7c6a & 0x40b) + bonus)));
		list.add(new ClassRecord(RoomPlacer.class, 0x81b & 0x4508, MathUtils.randomIntInRange(random, (0x118 & 0x4080) + bonus, (0x400b & 0x3833) + bonus * (0x242 & 0x18f))));
		
		Iterator iterator = list.iterator();

		// Records that may never be placed are dropped
		while (iterator.hasNext()) {
			ClassRecord record = (ClassRecord)iterator.next();
			if (record.limit == 0) {
			   iterator.remove();
			}
		 }

		return list;
	}

	/** The weighted records under the name the structure start reads them by. */
	public static List createList(Random random, int bonus) {
		return createRecords(random, bonus);
	}

	/** Registers the pieces under the name the structure registry calls. */
	public static void register() {
		registerPieces();
	}

	/**
	 * Ties each piece class to a name from StringTable, including the fallback room, the walker
	 * and the grid and room pieces that are not weighted records.
	 */
	public static void registerPieces() {
		TypeRegistry2.registerByName(StructurePiece.class, StringTable.strings[0x127d & ~0x5d82]);
		TypeRegistry2.registerByName(Shape.class, StringTable.strings[0x127e & 0x27f]);
		TypeRegistry2.registerByName(BridgePiece.class, StringTable.strings[~0x7d80 & 0xa7f]);
		TypeRegistry2.registerByName(StructureRoomPiece.class, StringTable.strings[~0x6d47 & 0x3c2]);
		TypeRegistry2.registerByName(LayoutPiece.class, StringTable.strings[0x62e1 & ~0x6d66]);
		TypeRegistry2.registerByName(StructurePiece5.class, StringTable.strings[0x239e & ~0x713d]);
		TypeRegistry2.registerByName(DungeonRoom.class, StringTable.strings[0x53d7 & 0x228b]);
		TypeRegistry2.registerByName(FeatureGenerator3.class, StringTable.strings[0xfac & 0x287]);
		TypeRegistry2.registerByName(WorldSettings.class, StringTable.strings[0x12a7 & 0x29d]);
		TypeRegistry2.registerByName(Walker.class, StringTable.strings[0x2796 & 0x42a6]);
		TypeRegistry2.registerByName(RandomGridFeature.class, StringTable.strings[0x287 & 0x268f]);
		TypeRegistry2.registerByName(RoomPlacer.class, StringTable.strings[0x28a & ~0x7976]);
		TypeRegistry2.registerByName(RoomPiece.class, StringTable.strings[0x4ef9 & 0x1289]);
	}

	/**
	 * Dispatches on the record's class to its factory; a class not listed here, or a factory that
	 * declines, yields null, which pickPiece treats as a failed try.
	 */
	public static AbstractStructure createRecordPiece(Walker walker, ClassRecord record, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
 		Class clazz = record.type;
		AbstractStructure piece = null;
		if (clazz == StructurePiece5.class) {
			piece = StructurePiece5.create(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == FeatureGenerator3.class) {
			piece = FeatureGenerator3.createInstance(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == StructurePiece.class) {
			piece = StructurePiece.create(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == DungeonRoom.class) {
			// DungeonRoom takes the facing as a BiomeFilter, and RoomPlacer takes it as a Facing
			// built from the direction's index.
			piece = DungeonRoom.tryCreate(walker, pieces, random, x, y, z, BiomeFilter.of(direction), depth);
		} else if (clazz == LayoutPiece.class) {
			piece = LayoutPiece.tryCreate(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == Shape.class) {
			piece = Shape.tryCreate(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == BridgePiece.class) {
			piece = BridgePiece.tryCreate(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == WorldSettings.class) {
			piece = WorldSettings.tryCreate(walker, pieces, random, x, y, z, direction, depth);
		} else if (clazz == RoomPlacer.class) {
			piece = RoomPlacer.create(walker, pieces, random, x, y, z, Facing.fromIndex(direction.getIndex()), depth);
		}

		return piece;
	}

	public static StructurePiece2 createPiece(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {	   
		return tryPlace(walker, pieces, random, x, y, z, direction, depth);
	}
	
	/**
	 * Null covers a branch that is too deep, a position too far from the walker's bounds, no piece
	 * drawn, or a footprint that canPlace rejects.
	 */
	public static StructurePiece2 tryPlace(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		if (depth > (~0x364d & 0x23a)) {
			return null;
		} else if (Math.abs(x - walker.getBounds().minX) <= (0x4070 & ~0x7e0a) && Math.abs(z - walker.getBounds().minZ) <= (~0x7f8e & 0x7a)) {
			// The depth is raised here, so the factories below see the next level.
			StructurePiece2 piece = pickPiece(walker, pieces, random, x, y, z, direction, depth + (0x5f11 & ~0x7ffe));
			if (piece != null) {
				// The check is centred on the piece's box and sized from its larger side: a box 8
				// wide in X and 12 in Z gives maxSize 12, which is then scaled and padded into the
				// radius passed to canPlace.
				int centerX = (piece.boundingBox.minX + piece.boundingBox.maxX) / (-18426 & 2);
				int centerZ = (piece.boundingBox.minZ + piece.boundingBox.maxZ) / (0xa & ~0x277d);
				int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
				int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
				int maxSize = sizeX > sizeZ ? sizeX : sizeZ;
				if (walker.getContext().canPlace(centerX, centerZ, maxSize / (~0x2df8 & 0x2832) + (0x290e & ~0x7fbb), SpawnRegistry.allowedTerrains)) {
					// A piece joins the lists only after canPlace agrees; a rejection leaves both
					// lists unchanged, though pickPiece has already counted the record.
					pieces.add(piece);
					walker.history.add(piece);
					return piece;
				}
			}

			return null;
		} else {
			return null;
		}
	}
	
	/**
	 * Follows tryPlace's flow for grid pieces, but the depth cap grows with walker.tier,
	 * RandomGridFeature.findSlot supplies the box, and a placed piece goes to pathPoints.
	 */
	public static StructurePiece2 tryPlaceRandomGrid(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		if (depth > (~0x74e8 & 0x40c3) + walker.tier) {
			return null;
		} else if (Math.abs(x - walker.getBounds().minX) <= (0x1170 & ~0x1387) && Math.abs(z - walker.getBounds().minZ) <= (0x575 & 0x2272)) {
			BoundingBox box = RandomGridFeature.findSlot(walker, pieces, random, x, y, z, BiomeFilter.of(direction));
			// A slot whose bottom is not above the fixed height counts as no slot.
			if (box != null && box.minY > (0x214a & 0x80b)) {
				StructurePiece2 piece = new RandomGridFeature(walker, depth, random, box, BiomeFilter.of(direction));
				int centerX = (piece.boundingBox.minX + piece.boundingBox.maxX) / (~0x5e59 & 0x202);
				int centerZ = (piece.boundingBox.minZ + piece.boundingBox.maxZ) / (0x12 & 0x1c43);
				int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
				int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
				int maxSize = sizeX > sizeZ ? sizeX : sizeZ;
				if (walker.getContext().canPlace(centerX, centerZ, maxSize / (0x4082 & 0x3846) + (~0x5ffb & 0x65), SpawnRegistry.allowedTerrains)) {
					pieces.add(piece);
					walker.pathPoints.add(piece);
					return piece;
				}
			}

			return null;
		} else {
			return null;
		}
	}

	/** The grid piece's side branch: the facing as the piece's own facing type. */
	public static StructurePiece2 placeInBounds(Walker walker, List pieces, Random random, int x, int y, int z, BiomeFilter facing, int depth) {
		return tryPlaceRandomGrid(walker, pieces, random, x, y, z, facing.toDirection(), depth);
	}

	public static StructurePiece2 createRandomGridPiece(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		return tryPlaceRandomGrid(walker, pieces, random, x, y, z, direction, depth);
	}
	
	// Total weight of all records, or -1 when no record has room left
	public static int sumWeights(List records) {
		// Flag set once any record still has room; the total cannot show this, since full records
		// keep adding weight.
		int hasRoom = 0x139 & 0x1ec6;
		int totalWeight = 0x802 & 0x61;

		ClassRecord record;
		// The loop update adds every record's index, its weight, even when the record is full.
		for (Iterator iterator = records.iterator(); iterator.hasNext(); totalWeight += record.index) {
			record = (ClassRecord)iterator.next();
			if (record.limit > 0 && record.count < record.limit) {
				hasRoom = 0x1801 & ~0x5e5a;
			}
		}

		return hasRoom != 0 ? totalWeight : ~0 & ~0;
	}

	/**
	 * Each roll walks walker.waypoints subtracting weights until the remainder goes negative;
	 * after the bounded attempts run out, a StructureRoomPiece slot is the fallback.
	 */
	public static AbstractStructure pickPiece(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
		int totalWeight = GoalUtil.sumWeights(walker.waypoints);
		// A total at or below the threshold ends here, before nextInt is asked to draw from it.
		if (totalWeight <= (13604 & -13605)) {
			return null;
		} else {
			int attempts = 0x118c & 0x2002;
			while (attempts < (0x628d & ~0x73ea)) {
				++attempts;
				// With weights 3, 5 and 2 the total is 10; a roll of 4 leaves 1 after the first
				// record and -4 after the second, so the second record is chosen.
				int roll = random.nextInt(totalWeight);
				Iterator iterator = walker.waypoints.iterator();

				while (iterator.hasNext()) {
					ClassRecord record = (ClassRecord)iterator.next();
					roll -= record.index;
					if (roll < 0) {
						// The record is used only when isFull(depth) holds and it is not
						// walker.navigator, the record used last, unless few records remain;
						// otherwise this attempt ends and the next one draws again.
						if (!(record.isFull(depth) && (record != walker.navigator || walker.waypoints.size() <= (0x1353 & 9)))) {
							break;
						}

						// If the factory returns null, the loop goes on with roll still negative,
						// so each following record is tried in list order.
						AbstractStructure piece = createRecordPiece(walker, record, pieces, random, x, y, z, direction, depth);
						if (piece != null) {
							++record.count;
							walker.navigator = record;
							// When isEmpty is false the record leaves the waypoints, and later
							// draws no longer reach it.
							if (!record.isEmpty()) {
								walker.waypoints.remove(record);
							}

							return piece;
						}
					}
				}
			}

			// No weighted record could be placed, fall back to a room piece
			BoundingBox box = StructureRoomPiece.createPiece(walker, pieces, random, x, y, z, BiomeFilter.of(direction));
			// With no slot for the fallback room, the whole pick returns null.
			if (box != null) {
				return new StructureRoomPiece(walker, depth, random, box, BiomeFilter.of(direction));
			} else {
				return null;
			}
		}
	}
}
