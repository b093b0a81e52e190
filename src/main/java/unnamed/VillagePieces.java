/*
 * Grows a structure by weighted random choice of piece types. initWeightedList resets the per-type
 * counts from the static pieceDefinitions table. Each tryGenerate call checks depth and distance,
 * asks generatePiece for a piece, and records it in the piece list and the component's pending
 * list. generatePiece recomputes totalWeight, honours a one-shot pendingClass, then makes up to
 * five weighted draws before falling back to a StructureGenerator2. All selection state is static,
 * so initWeightedList must run before generation.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class VillagePieces
{
    /**
     * Working copy of pieceDefinitions that shrinks as types run out; initWeightedList rebuilds
     * it.
     */
    public static List weightedPieces;
    public VelocityModifier startPiece;
    public static TerrainDecorator pieceContext;
    /**
     * One-shot override: the next generatePiece call tries this type first and clears it whether
     * or not a piece results.
     */
    public static Class pendingClass;
    /**
     * Sum of index weights over weightedPieces, refreshed before each draw; random.nextInt
     * requires it to be positive.
     */
    public static int totalWeight;
    public static ClassFilter2[] pieceDefinitions;

	public static StructurePiece2 generateNext(VillageComponent component, List pieces, Random random, int x, int y, int z, Direction dir, int size) {
		return tryGenerate(component, pieces, random, x, y, z, dir, size);
	}
	
	public static Class setPendingClass(Class type) {
		return pendingClass = type;
	}
	
	public static TerrainDecorator getPieceContext() {
		return pieceContext;
	}
	
	// Only generates while the depth limit holds and the position stays near the start piece.
	public static StructurePiece2 tryGenerate(VillageComponent component, List list, Random random, int x, int y, int z, Direction dir,
			int size) {
		// A size above 50 ends the branch; children get size + 1, so depth tops out at 51.
		if (size > 0x32) {
			return null;
		}
		// x and z must each lie within 112 of the component's bounding-box minimum; y is not
		// limited.
		if (Math.abs(x - component.getBoundingBox().minX) <= 0x70) {
			if (Math.abs(z - component.getBoundingBox().minZ) <= 0x70) {
				StructurePiece2 piece = generatePiece(component, list, random, x, y, z, dir, size + 0x1);
				if (piece != null) {
					list.add(piece);
					component.pendingComponents.add(piece);
				}
				return piece;
			}
		}
		return null;
	}
	
	/**
	 * Unknown classes yield null; most types take the direction through BiomeFilter.of(dir), the
	 * rest take dir directly.
	 */
	public static StructurePiece2 createPiece(Class type, List list, Random random, int x, int y, int z, Direction dir, int size) {
		StructurePiece2 piece = null;
		if (type == RandomStructurePiece.class) {
			piece = RandomStructurePiece.create(list, random, x, y, z, dir, size);
		} else if (type == RoomPiece5.class) {
			piece = RoomPiece5.create(list, random, x, y, z, BiomeFilter.of(dir), size);
		} else if (type == StructurePieceWithRoom.class) {
			piece = StructurePieceWithRoom.create(list, random, x, y, z, BiomeFilter.of(dir), size);
		} else if (type == FeatureGenerator4.class) {
			piece = FeatureGenerator4.create(list, random, x, y, z, BiomeFilter.of(dir), size);
		} else if (type == RoomPiece3.class) {
			piece = RoomPiece3.create(list, random, x, y, z, BiomeFilter.of(dir), size);
		} else if (type == DungeonPiece2.class) {
			piece = DungeonPiece2.create(list, random, x, y, z, dir, size);
		} else if (type == StructureGenerator.class) {
			piece = StructureGenerator.create(list, random, x, y, z, BiomeFilter.of(dir), size);
		} else if (type == RoomPiece7.class) {
			piece = RoomPiece7.create(list, random, x, y, z, dir, size);
		} else if (type == LootRoomPiece2.class) {
			piece = LootRoomPiece2.create(list, random, x, y, z, dir, size);
		} else if (type == TownPiece.class) {
			piece = TownPiece.create(list, random, x, y, z, dir, size);
		} else if (type == StructurePiece3.class) {
			piece = StructurePiece3.create(list, random, x, y, z, dir, size);
		}
		return piece;
	}
	
	public static StructurePiece2 generatePiece(VillageComponent component, List list, Random random, int x, int y, int z, Direction dir,
			int size) {
		// Once no limited type is below its threshold, null is returned even if pendingClass is
		// set.
		if (!updateWeights()) {
			return null;
		}
		if (pendingClass != null) {
			StructurePiece2 piece = createPiece(pendingClass, list, random, x, y, z, dir, size);
			pendingClass = null;
			if (piece != null) {
				return piece;
			}
		}
		int attempts = 0;
		while (attempts < 0x5) {
			attempts += 1;
			// weighted random pick over the remaining piece types
			int selection = random.nextInt(totalWeight);
			for (ClassFilter2 filter : (List<ClassFilter2>) weightedPieces) {
				// Example: weights 40 then 5 give totalWeight 45; a draw of 42 becomes 2, then -3,
				// selecting the second type.
				selection -= filter.index;
				if (selection < 0) {
					// A rejected type, or the one this component picked last, ends the whole
					// attempt rather than moving on to other types.
					if (!filter.canGenerate(size) || (filter == component.random)) {
						break;
					}
					StructurePiece2 piece = createPiece(filter.type, list, random, x, y, z, dir, size);
					if (piece != null) {
						filter.count += 1;
						// Remembering the pick makes the next draw for this component skip it;
						// removed types no longer add weight.
						component.random = filter;
						if (!filter.isAvailable()) {
							weightedPieces.remove(filter);
						}
						return piece;
					}
				}
			}
		}
		BoundingBox box = StructureGenerator2.findStructure(list, random, x, y, z, dir);
		// Fallback after five failed attempts; a piece is made only when a box is found whose minY
		// is above 1.
		if ((box != null) && (box.minY > 0x1)) {
			return new StructureGenerator2(size, random, box, dir);
		} else {
			return null;
		}
	}
	
	// Recomputes the total weight; true while some limited piece type is still below its limit.
	public static boolean updateWeights() {
		boolean hasUnplaced = false;
		totalWeight = 0;
		for (ClassFilter2 filter : (List<ClassFilter2>) weightedPieces) {
			// Only a positive threshold not yet reached makes the result true, but every remaining
			// type adds its weight.
			if ((filter.threshold > 0) && (filter.count < filter.threshold)) {
				hasUnplaced = true;
			}
			totalWeight += filter.index;
		}
		return hasUnplaced;
	}
	
	public static void registerPieces() {
		TypeRegistry2.registerByName(LootRoomPiece2.class, FieldStrings.strings[0x147]);
		TypeRegistry2.registerByName(StructureGenerator2.class, FieldStrings.strings[0x148]);
		TypeRegistry2.registerByName(RoomPiece7.class, FieldStrings.strings[0x149]);
		TypeRegistry2.registerByName(StructurePieceWithRoom.class, FieldStrings.strings[0x14A]);
		TypeRegistry2.registerByName(TownPiece.class, FieldStrings.strings[0x14B]);
		TypeRegistry2.registerByName(StructurePiece3.class, FieldStrings.strings[0x14C]);
		TypeRegistry2.registerByName(RoomPiece5.class, FieldStrings.strings[0x14D]);
		TypeRegistry2.registerByName(FeatureGenerator4.class, FieldStrings.strings[0x14E]);
		TypeRegistry2.registerByName(RoomPiece3.class, FieldStrings.strings[0x14F]);
		TypeRegistry2.registerByName(StructureGenerator.class, FieldStrings.strings[0x150]);
		TypeRegistry2.registerByName(VillageComponent.class, FieldStrings.strings[0x151]);
		TypeRegistry2.registerByName(RandomStructurePiece.class, FieldStrings.strings[0x152]);
		TypeRegistry2.registerByName(DungeonPiece2.class, FieldStrings.strings[0x153]);
	}
	
	/**
	 * Counts live on the shared definitions, so each run resets them to 0 before refilling the
	 * list with all eleven types.
	 */
	public static void initWeightedList() {
		weightedPieces = Lists.newArrayList();
		for (ClassFilter2 filter : pieceDefinitions) {
			filter.count = 0;
			weightedPieces.add(filter);
		}
		pendingClass = null;
	}
	
	static {
		(pieceDefinitions = new ClassFilter2[11])[0] = new ClassFilter2(RandomStructurePiece.class, 0x28, 0);
		pieceDefinitions[1] = new ClassFilter2(RoomPiece5.class, 0x5, 0x5);
		pieceDefinitions[2] = new ClassFilter2(StructurePieceWithRoom.class, 0x14, 0);
		pieceDefinitions[3] = new ClassFilter2(FeatureGenerator4.class, 0x14, 0);
		pieceDefinitions[4] = new ClassFilter2(RoomPiece3.class, 0xA, 0x6);
		pieceDefinitions[5] = new ClassFilter2(DungeonPiece2.class, 0x5, 0x5);
		pieceDefinitions[6] = new ClassFilter2(StructureGenerator.class, 0x5, 0x5);
		pieceDefinitions[7] = new ClassFilter2(RoomPiece7.class, 0x5, 0x4);
		pieceDefinitions[8] = new ClassFilter2(LootRoomPiece2.class, 0x5, 0x4);
		pieceDefinitions[9] = new IntRangeFilter(TownPiece.class, 0xA, 0x2);
		pieceDefinitions[10] = new ClassFilter2(StructurePiece3.class, 0x14, 0x1);
		VillagePieces.pieceContext = new TerrainDecorator(null);
	}
}
