/*
 * Task that stores an EntryIndex and an EntryRef and, when called, returns the ref's path.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ResultTask implements Callable {
	public Preferences preferences;
	public EntryIndex node;
	public Vector2D grid;
	public ResultCache cache;
	public StringTable3 table;
	public EntryRef ref;

	public String getPath() {
		return this.ref.getPath();
	}

	/**
	 * Only node and ref are set here; the remaining fields stay null.
	 */
	public ResultTask(EntryIndex index, EntryRef ref) {
		this.node = index;
		this.ref = ref;
	}

	@Override
	public Object call() {
		// Returns the ref's path; a null ref throws a NullPointerException.
		return this.getPath();
	}
}
