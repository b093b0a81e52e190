package unnamed;

import java.util.Set;

public abstract class AbstractSetHolder
implements LifecycleListener {
	/**
	 * The initializer runs during superclass construction, so createEntries cannot rely on
	 * subclass fields.
	 */
	public Set entries = this.createEntries();
	public PathType pathType;
	public LookupTable lookup;

	public abstract Set createEntries();

	@Override
	public void onStart() {
		// The object array is empty, so no format arguments are passed.
		LogHelper.debug(this.getClass().getSimpleName() + FieldStrings.lines[~0x7c72 & 0xbcc] + this.entries.size() + FieldStrings.lines[0x33ad & 0x39d], new Object[0x4421 & 0x84]);
	}

	@Override
	public void onStop() {
	}

	public Set getEntries() {
		return this.entries;
	}
}
