/*
 * A Callable whose call returns the LocaleStrings.lookupStrings entry at index; an index outside
 * the array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LocaleLookupTask implements Callable {
	public CompoundTag provider;
	public int index;

	public LocaleLookupTask(CompoundTag provider, int index) {
		this.provider = provider;
		this.index = index;
	}

	@Override
	public Object call() {
		return this.getEntry();
	}

	public String getEntry() {
		return LocaleStrings.lookupStrings[this.index];
	}
}
