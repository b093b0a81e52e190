package unnamed;

/**
 * Maps an integer index to a name string.
 */
public abstract interface NameLookup {
	public abstract String nameAt(int i);
}
