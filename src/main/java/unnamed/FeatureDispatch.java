/*
 * Holds two fixed tables of piece types and turns a chosen PieceType2 into a placed generator. The
 * static block fills featureTypesA with six entries and featureTypesB with seven when the class
 * loads, and the getters return those same arrays. createPiece forwards to createPieceByType,
 * which picks a factory by comparing the entry's class and returns whatever that factory returns.
 * registerPieceNames pairs piece classes with strings from FortressPieceStrings through
 * PieceRegistrar.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class FeatureDispatch {

	public static PieceType2[] featureTypesB = null;

	public static PieceType2[] featureTypesA = null;

	static {
		// The masked size works out to 6 (0x4A86 & 0xA006 keeps only 0x6), and the six index
		// expressions below reduce to 0 through 5 in order, so every slot is filled exactly once.
		featureTypesA = new PieceType2[0x4A86 & ~0x5FF9];
		// The fourth argument evaluates to true, since 0x1025 & 0x20CB leaves bit 0x1; the other
		// five entries here use the three-argument constructor.
		featureTypesA[0x2C & 0x2250] = new PieceType2(CorridorPiece.class, ~0xDA1 & 0xBF, ~0x1F73 & 0x1040,
				(0x1025 & 0x20CB) != 0);
		featureTypesA[0x4903 & 0x291] = new PieceType2(RoomPiece6.class, 0x92A & 0x648A, 0x4015 & ~0x6733);
		featureTypesA[0x582E & ~0x5EBC] = new PieceType2(DungeonPiece3.class, ~0x5C65 & 0x140B, 0x3044 & ~0x375A);
		featureTypesA[0x5003 & 0x613] = new PieceType2(LayoutGenerator.class, 0x20E & 0x282A, ~0x7BFC & 0xAB);
		featureTypesA[~0x5CFB & 0xDD] = new PieceType2(StatefulPiece.class, 0x4D & 0x15, 0x4A3 & 0x1002);
		featureTypesA[0x711D & 0x405] = new PieceType2(RoomGenerator2.class, 0x3087 & 0x4015, 0x49 & 0x3703);

		// Sized to 7 (0x6117 & 0x47 keeps 0x7), with the indices below reducing to 0 through 6 in
		// order; entries 0 and 4 pass a fourth argument that evaluates to true.
		featureTypesB = new PieceType2[0x6117 & 0x47];
		featureTypesB[~0x4EEF & 0xE01] = new PieceType2(DungeonPiece4.class, 0x9D & ~0x6884, 0x4185 & 0x2C00,
				(0x1F & 0x2001) != 0);
		featureTypesB[0x4303 & 0x3005] = new PieceType2(RandomScatterRule.class, ~0x7F60 & 0x740F, 0x92F & 0x6405);
		featureTypesB[~0x5DDD & 0x5816] = new PieceType2(ComponentPlacer.class, 0xD & 0xE85, 0x503E & ~0x7FF5);
		featureTypesB[0x1843 & ~0x3FF4] = new PieceType2(PortalPiece.class, 0x587 & 0x2035, ~0x3F75 & 0x212A);
		featureTypesB[0x2126 & 0x254] = new PieceType2(RoomPiece4.class, ~0x3F74 & 0x121A, 0x17 & 0x1143,
				(~0x4DFE & 0x50B) != 0);
		featureTypesB[0x485 & 0x10D] = new PieceType2(LootRoomPiece.class, ~0x4FF0 & 0x7, 0x2032 & ~0x7FF9);
		featureTypesB[0x1086 & 0x4907] = new PieceType2(RoomGenerator.class, 0x402D & 0x1ED7, 0x50AA & 0x2046);

	}

	/**
	 * Only delegates, so both entry points give identical results for identical arguments.
	 */
	public static AbstractGenerator createPiece(PieceType2 pieceType, List pieces, Random random, int x, int y, int z,
			BiomeFilter filter, int depth) {
		return FeatureDispatch.createPieceByType(pieceType, pieces, random, x, y, z, filter, depth);
	}

	public static AbstractGenerator createPieceByType(PieceType2 pieceType, List pieces, Random random, int x, int y,
			int z, BiomeFilter filter, int depth) {
		// Dispatch compares exact class objects, so a subclass of a listed class matches no branch
		// and yields null.
		Class pieceClass = pieceType.type;
		AbstractGenerator piece = null;
		// Most factories receive filter.toDirection(), while DungeonPiece3, LayoutGenerator,
		// ComponentPlacer, VillageRoadPiece, LootRoomPiece, RandomScatterRule and DungeonPiece4
		// receive the BiomeFilter itself.
		if (pieceClass == CorridorPiece.class) {
			piece = CorridorPiece.create(pieces, random, x, y, z, filter.toDirection(), depth);
		} else if (pieceClass == RoomPiece6.class) {
			piece = RoomPiece6.create(pieces, random, x, y, z, filter.toDirection(), depth);
		} else if (pieceClass == DungeonPiece3.class) {
			piece = DungeonPiece3.create(pieces, random, x, y, z, filter, depth);
		} else if (pieceClass == LayoutGenerator.class) {
			// LayoutGenerator and StatefulPiece take depth before filter, unlike the other factories.
			piece = LayoutGenerator.create(pieces, random, x, y, z, depth, filter);
		} else if (pieceClass == StatefulPiece.class) {
			piece = StatefulPiece.createEntity(pieces, random, x, y, z, depth, filter.toDirection());
		} else if (pieceClass == RoomGenerator.class) {
			piece = RoomGenerator.create(pieces, random, x, y, z, filter.toDirection(), depth);
		} else if (pieceClass == RoomGenerator2.class) {
			piece = RoomGenerator2.tryCreate(pieces, random, x, y, z, filter.toDirection(), depth);
		} else if (pieceClass == PortalPiece.class) {
			piece = PortalPiece.create(pieces, random, x, y, z, filter.toDirection(), depth);
		} else if (pieceClass == ComponentPlacer.class) {
			piece = ComponentPlacer.create(pieces, random, x, y, z, filter, depth);
		} else if (pieceClass == VillageRoadPiece.class) {
			piece = VillageRoadPiece.create(pieces, random, x, y, z, filter, depth);
		} else if (pieceClass == RoomPiece4.class) {
			piece = RoomPiece4.create(pieces, random, x, y, z, filter.toDirection(), depth);
		} else if (pieceClass == LootRoomPiece.class) {
			piece = LootRoomPiece.create(pieces, random, x, y, z, filter, depth);
		} else if (pieceClass == RandomScatterRule.class) {
			piece = RandomScatterRule.create(pieces, random, x, y, z, filter, depth);
		} else if (pieceClass == DungeonPiece4.class) {
			piece = DungeonPiece4.create(pieces, random, x, y, z, filter, depth);
		}
		// Null when no branch matches or when the chosen factory itself returns null, so callers
		// must check.
		return piece;
	}

	/**
	 * ChunkSeedFeature and StructureWriter get names here even though neither table lists them.
	 */
	public static void registerPieceNames() {
		// Each call binds one class to a fixed index of FortressPieceStrings.strings, so the same
		// names are registered on every run.
		PieceRegistrar.registerByName(RoomPiece6.class, FortressPieceStrings.strings[0x20E0 & ~0x7107]);
		PieceRegistrar.registerByName(ChunkSeedFeature.class, FortressPieceStrings.strings[0x3E1 & ~0x7B1C]);
		PieceRegistrar.registerByName(CorridorPiece.class, FortressPieceStrings.strings[~0x561C & 0x50EE]);
		PieceRegistrar.registerByName(RoomPiece4.class, FortressPieceStrings.strings[0x1E3 & 0x1CE3]);
		PieceRegistrar.registerByName(LootRoomPiece.class, FortressPieceStrings.strings[~0x7E1B & 0x24F4]);
		PieceRegistrar.registerByName(RoomGenerator2.class, FortressPieceStrings.strings[~0x7512 & 0x20E5]);
		PieceRegistrar.registerByName(RandomScatterRule.class, FortressPieceStrings.strings[0xEE & 0x5AE6]);
		PieceRegistrar.registerByName(PortalPiece.class, FortressPieceStrings.strings[0xE7 & ~0x3D18]);
		PieceRegistrar.registerByName(DungeonPiece4.class, FortressPieceStrings.strings[0xEA & 0x42ED]);
		PieceRegistrar.registerByName(ComponentPlacer.class, FortressPieceStrings.strings[~0x7B16 & 0x39F9]);
		PieceRegistrar.registerByName(RoomGenerator.class, FortressPieceStrings.strings[0x60EA & ~0x7714]);
		PieceRegistrar.registerByName(StatefulPiece.class, FortressPieceStrings.strings[0x24FB & 0x48EF]);
		PieceRegistrar.registerByName(DungeonPiece3.class, FortressPieceStrings.strings[~0x7613 & 0x20EE]);
		PieceRegistrar.registerByName(LayoutGenerator.class, FortressPieceStrings.strings[~0x7E12 & 0xAEF]);
		PieceRegistrar.registerByName(StructureWriter.class, FortressPieceStrings.strings[~0x5B01 & 0x40EF]);
	}

	/**
	 * Returns the live array rather than a copy, so writes through it change the table for every
	 * other caller.
	 */
	public static PieceType2[] getFeatureTypesA() {
		return featureTypesA;
	}

	public static PieceType2[] getFeatureTypesB() {
		return featureTypesB;
	}

}
