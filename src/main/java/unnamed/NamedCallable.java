/*
 * A Callable whose result is the name of the EntryRef given to the constructor, followed by a
 * fixed string from StringTable5; the other fields are never set here.
 */
package unnamed;

import java.util.concurrent.Callable;

public class NamedCallable implements Callable {
	public BlockTraversalIterator meta;
	public EntryRef base;
	public Difficulty label;
	public RegionScanTask details;
	public ComponentHolder extra;
	public EntryIndex owner;

	@Override
	public Object call() {
		return describe();
	}

	public NamedCallable(EntryIndex tile2, EntryRef tile1) {
		owner = tile2;
		base = tile1;
	}

	public String describe() {
		return base.getName() + StringTable5.strings[0x302];
	}
}
