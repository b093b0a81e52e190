package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Map;

public abstract class AbstractRegistry2 {

	public Map entriesByKey = Maps.newHashMap();
	public KeyResolver keyResolver;
	public EntryKinds entryFactory;
	public Map entriesByName = new CaseInsensitiveMap();
	public Multimap dependents = HashMultimap.create();
	public WanderingEntity3 loader;

	public void registerAll(Multimap m) {
		for(Map.Entry entry : (Collection<Map.Entry>)m.entries()) {
			ObjectStore entry1 = (ObjectStore) getByName((String)entry.getKey());

			if(entry1 != null) {
				entry1.add((AttributeModifier)entry.getValue());
				entry1.remove((AttributeModifier)entry.getValue());
			}
		}
	}

	public ObjectStore register(Measurable obj) {
		// The name map is case-insensitive, so names differing only in case count as duplicates.
		if(entriesByName.containsKey(obj.getName())) {
			throw new IllegalArgumentException(StringTable.strings[425]);
		}
		else {
			ObjectStore obj1 = createEntry(obj);

			entriesByName.put(obj.getName(), obj1);
			entriesByKey.put(obj, obj1);

			// Records obj as a dependent of every object in its copy() chain. The chain must end
			// in null, or this loop never terminates.
			for(Measurable obj2 = obj.copy(); obj2 != null; obj2 = obj2.copy()) {
				dependents.put(obj2, obj);
			}

			return (ObjectStore)obj1;
		}
	}

	public void onRegistered(ObjectStore obj) { }

	public abstract ObjectStore createEntry(Measurable obj);

	public Collection getEntries() {
		return entriesByName.values();
	}

	/**
	 * Names with no registered entry are skipped without error.
	 */
	public void updateAll(Multimap m) {
		for(Map.Entry entry : (Collection<Map.Entry>)m.entries()) {
			ObjectStore entry1 = (ObjectStore) getByName((String)entry.getKey());

			if(entry1 != null) {
				entry1.add((AttributeModifier)entry.getValue());
			}
		}
	}

	public ObjectStore getByName(String name) {
		return (ObjectStore)entriesByName.get(name);
	}

	public ObjectStore getByKey(Measurable obj) {
		return (ObjectStore)entriesByKey.get(obj);
	}
}
