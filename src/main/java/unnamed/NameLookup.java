package unnamed;

/**
 * Maps an integer index to a name string.
 */
public abstract interface NameLookup {
	public abstract String nameAt(int i);

	/** The name at the index, under the position's spelling. */
	public default String format(int i) {
		return this.nameAt(i);
	}
}
