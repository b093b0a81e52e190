package unnamed;

public class IndexedEntry4 implements IndexedEntryView
{
	public EntrySource entry;
	public EntryType type;
	public EntryRenderer renderer;
	public EntryKind kind;
	public int index;
	public EntryLookup lookup;

	public int getIndex()
	{
		return index;
	}

	public EntryKind getKind()
	{
		return kind;
	}

	/**
	 * Only kind and index are set here; the other fields stay null until assigned.
	 */
	public IndexedEntry4(EntryKind entryKind, int entryIndex)
	{
		kind = entryKind;
		index = entryIndex;
	}
}
