/*
 * Registers three classes with TypeRegistry2, each under its own fixed entry of the string table,
 * in the order shown.
 */
package unnamed;

public class EntityRegistrar {
	public BoundingData bounds;
	public ItemRecord record;
	public CacheDirectory cacheDir;

	public static void registerAll() {
		TypeRegistry2.registerByName(RoomLayoutGenerator.class, TemplePieceStrings.strings[~0x7c10 & 0xbbf]);
		TypeRegistry2.registerByName(TrapTemplePiece.class, TemplePieceStrings.strings[0x23b1 & 0x57b6]);
		TypeRegistry2.registerByName(DungeonPiece.class, TemplePieceStrings.strings[0x3f1 & ~0x3c4e]);
	}
}
