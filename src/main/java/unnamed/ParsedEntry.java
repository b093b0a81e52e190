package unnamed;

/**
 * Subclasses supply the tag for the parsed entry.
 */
public abstract class ParsedEntry {
	public String name;
	public ItemSelectionList selectionList;
	/** An entry overrides one of the two spellings; each hands on to the other. */
	public Tag getTag() {
		return this.toTag();
	}

	public Tag toTag() {
		return this.getTag();
	}
}
