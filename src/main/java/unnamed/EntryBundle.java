/*
 * A plain holder of four public references, with no behavior of its own.
 */
package unnamed;

public class EntryBundle
{
	public TypedEntry2 entry;
	public IdentifiedData data;
	public ByteQuad quad;
	public TileMap tileMap;
}
