/*
 * Keeps one value per registered key, created by the subclass through createEntry and findable
 * both by the key's name and by the key object. The register method fills both maps and records
 * the key under each object in its copy() chain in dependents. The methods registerAll and
 * updateAll then look entries up by name and apply modifiers to them.
 */
package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Map;

/** The registry of a map's entries (K, the rule) and their values (V), by rule and by name. */
public abstract class AbstractRegistry2<K extends Measurable, V> {

	/**
	 * After register, this map and entriesByName hold the same value object for a key.
	 */
	public Map entriesByKey = Maps.newHashMap();
	public KeyResolver keyResolver;
	public EntryKinds entryFactory;
	public Map entriesByName = new CaseInsensitiveMap();
	/**
	 * Each object reached through a key's copy() chain maps to that key, so one object can list
	 * several keys.
	 */
	public Multimap dependents = HashMultimap.create();
	public WanderingEntity3 loader;

	/**
	 * Names with no registered entry are skipped. For the others, each modifier is removed first
	 * and then added back.
	 */
	public void registerAll(Multimap m) {
		for(Map.Entry entry : (Collection<Map.Entry>)m.entries()) {
			ObjectStore entry1 = (ObjectStore) getByName((String)entry.getKey());

			if(entry1 != null) {
				entry1.remove((AttributeModifier)entry.getValue());
				entry1.add((AttributeModifier)entry.getValue());
			}
		}
	}

	public V register(K obj) {
		// A duplicate name throws before anything is stored, so a rejected call leaves all three
		// maps unchanged.
		if(entriesByName.containsKey(obj.getName())) {
			throw new IllegalArgumentException(StringTable.strings[425]);
		}
		else {
			V entry = createEntry(obj);

			entriesByName.put(obj.getName(), entry);
			entriesByKey.put(obj, entry);

			// This walks until copy() returns null. For example, if obj.copy() gives A, A.copy()
			// gives B and B.copy() gives null, then dependents gains A→obj and B→obj.
			for(Measurable parent = obj.copy(); parent != null; parent = parent.copy()) {
				dependents.put(parent, obj);
			}

			return entry;
		}
	}

	public void onRegistered(V obj) { }

	public abstract V createEntry(K obj);

	public Collection getEntries() {
		return entriesByName.values();
	}

	public Collection getAll() {
		return this.getEntries();
	}

	/**
	 * Unlike registerAll, this only adds and does not remove the modifier first.
	 */
	public void updateAll(Multimap m) {
		for(Map.Entry entry : (Collection<Map.Entry>)m.entries()) {
			ObjectStore entry1 = (ObjectStore) getByName((String)entry.getKey());

			if(entry1 != null) {
				entry1.add((AttributeModifier)entry.getValue());
			}
		}
	}

	/**
	 * This returns null for an unknown name, which is how registerAll and updateAll skip such
	 * names.
	 */
	public V getByName(String name) {
		return (V)entriesByName.get(name);
	}

	public ObjectStore getByKey(Measurable obj) {
		return (ObjectStore)entriesByKey.get(obj);
	}

	/** The value of a rule, under the name the map kinds use. */
	public V get(K obj) {
		return (V)entriesByKey.get(obj);
	}
}
