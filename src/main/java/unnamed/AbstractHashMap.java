package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base map whose views are built by entrySource, keySource and valueSource. isEmpty, containsKey,
 * containsValue, equals, hashCode and toString all go through them.
 */
public abstract class AbstractHashMap extends AbstractMapEntry implements PropertyMap2, Serializable {

	@Override
	public Set entrySet() {
		return this.entrySource();
	}

	@Override
	public Set keySet() {
		return this.keySource();
	}

	@Override
	public Collection values() {
		return valueSource();
	}

	public TerrainChunk entrySet;
	public EntryIterableView entryIterableView;
	public CachedValuesView valuesView;
	public TypeFilter keySetView;
	public static long serialVersionUID = -4940583368468432370L;

	@Override
	public boolean isEmpty() {
		// Yields true exactly when size() is 0.
		return this.size() == 0 ? (0x1A5 & 0x13) != 0 : (~0x297D & 0x10) != 0;
	}

	@Override
	public boolean containsKey(Object key) {
		return this.keySource().contains(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return this.valueSource().contains(value);
	}

	@Override
	public ValuesView valueSource() {
		return new ValueCollectionView(this);
	}

	@Override
	public void putAll(Map map) {
		// Copies exactly size() entries, so the argument's iterator must yield at least that many.
		int size = map.size();
		Iterator iterator = map.entrySet().iterator();
		// Entries of a PropertyMap2 are cast to EntryView; both branches put each key and value
		// the same way.
		if (map instanceof PropertyMap2) {
			while (size-- != 0) {
				EntryView entry = (EntryView) iterator.next();
				this.put(entry.getKey(), entry.getValue());
			}
		} else {
			while (size-- != 0) {
				Map.Entry entry = (Map.Entry) iterator.next();
				this.put(entry.getKey(), entry.getValue());
			}
		}
	}

	@Override
	public TypedSet keySource() {
		return new MapKeySetView(this);
	}

	@Override
	public TypedSet entrySource() {
		return entrySetSource();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return (~0x77F8 & 0x1401) != 0;
		} else if (!(obj instanceof Map)) {
			return (~0x63D5 & 0x54) != 0;
		} else {
			Map other = (Map) obj;
			if (other.size() != this.size()) {
				return (~0x73FD & 0x16C) != 0;
			} else {
				// Reached only when sizes match, so containment of every entry in the other map
				// means equality.
				return this.entrySource().containsAll(other.entrySet());
			}
		}
	}

	@Override
	public int hashCode() {
		// Starts at 0 and adds each entry's hash, so the result does not depend on iteration
		// order.
		int hash = ~0x3DFE & 0x3824;
		int size = this.size();
		IndexedIterator iterator = this.entrySource().createIterator();
		while (size-- != 0) {
			hash += ((Map.Entry) iterator.next()).hashCode();
		}
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		IndexedIterator iterator = this.entrySource().createIterator();
		int size = this.size();
		// set while the first entry is still to be written, so no separator precedes it
		int first = 0x3007 & ~0x3F9E;
		builder.append(SplitPatterns.STRINGS[~0x7CBB & 0x4354]);
		while (size-- != 0) {
			if (first != 0) {
				first = ~0x3BBB & 0x2800;
			} else {
				builder.append(ClientStrings.STRINGS[0xA33 & 0x55BB]);
			}
			EntryView entry = (EntryView) iterator.next();
			// Writes a placeholder instead of the map itself, which would otherwise recurse into
			// toString forever.
			if (this == entry.getKey()) {
				builder.append(JsonKeys.STRINGS[0x12FF & 0x3BB]);
			} else {
				builder.append(String.valueOf(entry.getKey()));
			}
			builder.append(StringTable2.STRINGS[~0xF91 & 0x93F]);
			if (this == entry.getValue()) {
				builder.append(JsonKeys.STRINGS[0x2BF & ~0x5944]);
			} else {
				builder.append(String.valueOf(entry.getValue()));
			}
		}
		builder.append(MessageStrings.STRINGS[0x17 & 0x97]);
		return builder.toString();
	}
}
