/*
 * Key-value pair that follows the Map.Entry equality and hash rules, so it equals any Map.Entry
 * with an equal key and value, nulls included.
 */
package unnamed;

import java.util.Map;

public class PairEntry implements KeyedEntry {
	public EntryOwner owner;
	public EntryTable table;
	public Object value;
	public Object key;

	public PairEntry(Object key, Object value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Map.Entry)) {
			return false;
		} else {
			Map.Entry entry = (Map.Entry)other;
			return (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
		}
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		// Hashes are XORed with null counting as 0, so a pair whose key and value hash alike gives
		// 0.
		return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
	}

	@Override
	public Object getKey() {
		return this.key;
	}

	@Override
	public Object setValue(Object value) {
		// Changing the value through the entry always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return key + Messages.STRINGS[995] + value;
	}
}
