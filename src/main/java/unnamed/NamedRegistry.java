/*
 * Keeps named item lists in a map keyed by their names, filled either from a collection of lists
 * or by merging other registries, or parsed from JSON through one shared Gson instance that has
 * custom adapters for this type and for ModelVariant. A lookup of an absent name throws rather
 * than returning null. Equality and hash code depend only on the items map.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NamedRegistry {
	public static Gson GSON;
	static {
		GSON = new GsonBuilder().registerTypeAdapter(NamedRegistry.class, new ListMapDeserializer())
				.registerTypeAdapter(ModelVariant.class, new NamedItemAdapter()).create();
	}

	/**
	 * A map of all the items in this index
	 */
	public Map items = Maps.newHashMap();
	public RegistryInfo info;
	public RegistrySettings settings;

	public NamedRegistry(Collection list) {
		for (Iterator i = list.iterator(); i.hasNext();) {
			NamedItemList item = (NamedItemList) i.next();
			// Items are stored under their names, so when two items share a name the later one
			// replaces the earlier.
			items.put(NamedItemList.getName(item), item);
		}
	}

	/**
	 * Returns the item with the given name, throwing if there is none
	 */
	public NamedItemList lookup(String name) {
		NamedItemList list = (NamedItemList) items.get(name);
		if (list == null) {
			throw new ResourceException(this);
		} else {
			return list;
		}
	}

	/**
	 * A List argument picks this overload over the Collection one, because List is the more
	 * specific type, so its elements must be NamedRegistry instances or the cast throws; when
	 * registries share a name, the later registry's entry wins.
	 */
	public NamedRegistry(List list) {
		for (Iterator i = list.iterator(); i.hasNext();) {
			NamedRegistry index = (NamedRegistry) i.next();
			items.putAll(index.items);
		}
	}
	
	@Override
	public int hashCode() {
		return items.hashCode();
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		if(o instanceof NamedRegistry) {
			NamedRegistry s = (NamedRegistry) o;
			return this.items.equals(s.items);
		}
		return false;
	}
	
	public static NamedRegistry fromReader(Reader loader) {
		return GSON.fromJson(loader, NamedRegistry.class);
	}
}
