package unnamed;

/**
 * Subclasses supply the tag for the parsed entry.
 */
public abstract class ParsedEntry {
	public String name;
	public ItemSelectionList selectionList;
	public abstract Tag getTag();
}
