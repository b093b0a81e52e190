package unnamed;

import java.util.List;

/**
 * Items and state flags a list widget queries. findItems gives one face's items.
 */
public interface ListModel
{
	public List getItems();
	public boolean isEnabled();
	public boolean isVisible();
	public boolean hasFocus();
	public List findItems(Direction filter);

	/** The quads of one face, for callers that name the face by BiomeFilter (same order as Direction). */
	default List faceQuads(BiomeFilter face)
	{
		return this.findItems(Direction.VALUES[face.ordinal()]);
	}

	default List getItems(BiomeFilter face)
	{
		return this.faceQuads(face);
	}

	default List findItems(BiomeFilter face)
	{
		return this.faceQuads(face);
	}

	/** The quads on no face. */
	default List generalQuads()
	{
		return this.getItems();
	}

	default List getDefaultItems()
	{
		return this.getItems();
	}
	public Cuboid getHeader();
	public EntryRef getRenderer();
}
