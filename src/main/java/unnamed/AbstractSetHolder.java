package unnamed;

import java.util.Set;

public abstract class AbstractSetHolder<T>
implements LifecycleListener {
	/**
	 * The initializer runs during superclass construction, so createEntries cannot rely on
	 * subclass fields.
	 */
	public Set entries = this.createEntries();
	public PathType pathType;
	public LookupTable lookup;

	/*
	 * The set the holder keeps, under the names its holders create it by: each name hands on to
	 * the next, and a holder that writes none keeps an empty hash set.
	 */
	public Set createEntries() {
		return this.createEntrySet();
	}

	public Set createEntrySet() {
		return this.getBlockEntries();
	}

	public Set getBlockEntries() {
		return this.createBackingSet();
	}

	public Set createBackingSet() {
		return new java.util.HashSet();
	}

	/** Set-up a holder does when the client starts (a module attaches its option listeners); onStart runs it. */
	public void init() {
	}

	@Override
	public void onStart() {
		this.init();
		// The object array is empty, so no format arguments are passed.
		LogHelper.debug(this.getClass().getSimpleName() + FieldStrings.lines[~0x7c72 & 0xbcc] + this.entries.size() + FieldStrings.lines[0x33ad & 0x39d], new Object[0x4421 & 0x84]);
	}

	@Override
	public void onStop() {
	}

	public Set getEntries() {
		return this.entries;
	}

	/** The entries, under the name the registry holder reads them by. */
	public Set u_() {
		return this.getEntries();
	}
}
