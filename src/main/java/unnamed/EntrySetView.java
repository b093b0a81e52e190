/*
 * Shows the entries of a Buffer hash map as a set. Keys sit in keyTable and values in the parallel
 * valueTable at the same index. A null key is kept apart at nullKeyIndex and flagged by
 * containsNullKey. contains and removeEntry find a Map.Entry's key by linear probing, then compare
 * its value with null-safe equality. clear and size go straight to the map, and iteration comes
 * from ContainerIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractLinkedSet
{
	public Buffer map;
	public AnimatedLimb keyView;
	public EffectInstance valueView;
	public IntPairTag iteratorState;
	public Component entryState;

	public EntrySetView(Buffer map)
	{
		this.map = map;
	}

	@Override
	public ParticleIterator createIterator()
	{
		return new ContainerIterator(this.map, null);
	}

	@Override
	public void clear()
	{
		this.map.clear();
	}

	@Override
	public boolean contains(Object object)
	{
		if (!(object instanceof Map.Entry))
		{
			return false;
		}
		else
		{
			Map.Entry entry = (Map.Entry) object;
			Object key = entry.getKey();
			Object value = entry.getValue();

			// A null key never occupies keyTable, so only the containsNullKey flag and the slot at
			// nullKeyIndex are checked.
			if (key == null)
			{
				return this.map.containsNullKey && (this.map.valueTable[this.map.nullKeyIndex] == null ? value == null : this.map.valueTable[this.map.nullKeyIndex].equals(value));
			}

			Object[] keys = this.map.keyTable;
			int pos;
			Object current;

			// The home slot is the spread hash masked to the table: with mask 15, a spread value
			// of 37 gives slot 5. An empty home slot means the key is absent.
			if ((current = keys[pos = HashMath.spreadInt(key.hashCode()) & this.map.mask]) == null)
			{
				return false;
			}

			if (key.equals(current))
			{
				return this.map.valueTable[pos] == null ? value == null : this.map.valueTable[pos].equals(value);
			}

			// linear probing through the following slots
			do
			{
				// Adding 1 and masking wraps the probe around the table, so with mask 15 slot 15
				// is followed by slot 0. The first empty slot ends the search.
				if ((current = keys[pos = pos + 1 & this.map.mask]) == null)
				{
					return false;
				}
			}
			while (!key.equals(current));

			return this.map.valueTable[pos] == null ? value == null : this.map.valueTable[pos].equals(value);
		}
	}

	@Override
	public Iterator iterator()
	{
		return this.createIterator();
	}

	@Override
	public boolean removeEntry(Object object)
	{
		if (!(object instanceof Map.Entry))
		{
			return false;
		}
		else
		{
			Map.Entry entry = (Map.Entry) object;
			Object key = entry.getKey();
			Object value = entry.getValue();

			// Removing the null key goes through Buffer.removeNullEntry, not removeEntryAt, since
			// that entry has no keyTable slot.
			if (key == null)
			{
				if (this.map.containsNullKey && (this.map.valueTable[this.map.nullKeyIndex] == null ? value == null : this.map.valueTable[this.map.nullKeyIndex].equals(value)))
				{
					Buffer.removeNullEntry(this.map);
					return true;
				}

				return false;
			}

			Object[] keys = this.map.keyTable;
			int pos;
			Object current;

			if ((current = keys[pos = HashMath.spreadInt(key.hashCode()) & this.map.mask]) == null)
			{
				return false;
			}

			if (current.equals(key))
			{
				if (this.map.valueTable[pos] == null ? value == null : this.map.valueTable[pos].equals(value))
				{
					Buffer.removeEntryAt(this.map, pos);
					return true;
				}

				return false;
			}

			// linear probing until the matching entry or an empty slot
			do
			{
				// Past the home slot, probing also steps over a key match whose value differs. It
				// stops only on an empty slot or a slot where both key and value match.
				if ((current = keys[pos = pos + 1 & this.map.mask]) == null)
				{
					return false;
				}
			}
			while (!current.equals(key) || (this.map.valueTable[pos] == null ? value != null : !this.map.valueTable[pos].equals(value)));

			Buffer.removeEntryAt(this.map, pos);
			return true;
		}
	}

	@Override
	public int size()
	{
		// entryCount is read directly, so the size tracks the map with no copy.
		return this.map.entryCount;
	}

	/**
	 * The ValuesView argument is ignored, and the view is built exactly as with the one-argument
	 * constructor.
	 */
	public EntrySetView(Buffer map, ValuesView marker)
	{
		this(map);
	}

	/**
	 * Gives an ItemIterator over the same map, separate from the entry iterator that iterator()
	 * returns.
	 */
	public ParticleIterator getValue()
	{
		return new ItemIterator(this.map, null);
	}
}
