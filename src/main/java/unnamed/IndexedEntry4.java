package unnamed;

public class IndexedEntry4 implements IndexedEntryView, Tagged
{
	public EntrySource entry;
	public EntryType type;
	public EntryRenderer renderer;
	public ElementChain kind;
	public int index;
	public EntryLookup lookup;

	public int getIndex()
	{
		return index;
	}

	public ElementChain getKind()
	{
		return kind;
	}

	/**
	 * Only kind and index are set here; the other fields stay null until assigned.
	 */
	public IndexedEntry4(ElementChain entryKind, int entryIndex)
	{
		kind = entryKind;
		index = entryIndex;
	}

	/** The pack's description and format number, as the pack list and the metadata writer read them. */
	public ElementChain getValue()
	{
		return kind;
	}

	public ElementChain getDescription()
	{
		return kind;
	}

	public int getPackFormat()
	{
		return index;
	}
}
