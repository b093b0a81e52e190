/*
 * Keeps a map from normalized key to ItemStackData. load replaces all entries from a tag,
 * normalizing each key with toKey, and save writes back only entries whose key differs from their
 * id or whose data is not default. getEntry looks up the id as given, without toKey, and returns a
 * fresh unstored object when absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NameCache {
	public ParticleSpawner spawner;
	public InventoryData inventory;
	public Map entries;

	public ItemStackData
	getEntry(String id)
	{
		ItemStackData data = (ItemStackData) this.entries.get(id);
		// The new object is not put into the map, so changes to it are lost unless stored
		// elsewhere.
		return data == null ? new ItemStackData(id) : data;
	}

	public void load(CompoundTag tag)
	{
		this.entries.clear();

		for (Object key : tag.getKeys())
		{
			Tag data = tag.getTag((String) key);
			String formatted = this.toKey((String) key);
			ItemStackData itemData = new ItemStackData(formatted);
			itemData.readFrom(data);
			this.entries.put(formatted, itemData);
		}
	}

	public String
	toKey(String id)
	{
		// Applies a regex replacement taken from a shared string table, then lowercases the
		// result.
		return id.replaceAll(JsonKeys.values[~0x7848 & 0x50d7], JsonKeys.values[0x1cb8 & ~0x7e67]).toLowerCase();
	}

	public CompoundTag save(CompoundTag parent)
	{
		if (this.entries.isEmpty())
		{
			// An empty cache yields null instead of a tag, even when a parent tag was passed in.
			return null;
		}
		else
		{
			if (parent == null)
			{
				parent = new CompoundTag();
			}

			Iterator iterator = this.entries.entrySet().iterator();

			while (iterator.hasNext())
			{
				Map.Entry entry = (Map.Entry) iterator.next();
				ItemStackData data = (ItemStackData) entry.getValue();
				String key = (String) entry.getKey();

				if (!key.equals(data.id) || !data.isDefault())
				{
					parent.put(key, data.toNbt());
				}
			}

			return parent;
		}
	}

	public void copyFrom(NameCache cache)
	{
		this.entries.clear();
		// putAll copies references, so both caches share the same ItemStackData objects
		// afterwards.
		this.entries.putAll(cache.entries);
	}

	public NameCache()
	{
		this.entries = new HashMap();
	}
}
