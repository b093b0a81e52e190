/*
 * Keeps linked name-keyed indexes of setting entries, per-name TrackedValue bindings, and
 * menu-item records with aliases pointing at them. Entries live in a key map, a per-kind list and
 * any of 19 slots. Create methods check name length and uniqueness, fill each index, then fire a
 * hook. Remove methods unwind each index the item sits in, then fire the matching hook. Static
 * helpers convert between slot codes and strings, and a lazily built 19-element table caches the
 * code names.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EntryRegistry2 {
	
	public RegistryHost host;
	/**
	 * Holds 19 slots (0x13 & ~0x17e8 = 19), each an entry or null; one entry may fill several
	 * slots.
	 */
	public SettingEntry[] slots;	
	/**
	 * Each EntryKind maps to the list of entries created with it; createEntry makes a list on
	 * first use.
	 */
	public Map groupsByKind;	
	public Map entriesByKey = Maps.newHashMap();
	/**
	 * Each name maps to its own map from entry to TrackedValue.
	 */
	public Map bindingsByKey;	
	public Map recordsByName;
	/**
	 * Each alias maps to its record; rename and unlinkName keep this map in step with the record's
	 * getSources() set.
	 */
	public Map entriesByName;	
	/**
	 * Filled once by getStringTable and shared by all instances.
	 */
	public static String[] stringCache = null;
	
	public EntryRegistry2() {
		this.groupsByKind = Maps.newHashMap();
		this.bindingsByKey = Maps.newHashMap();
		this.slots = new SettingEntry[0x13 & ~0x17e8];
		
		this.recordsByName = Maps.newHashMap();
		this.entriesByName = Maps.newHashMap();
	}
	/**
	 * No-op here; removeRecord calls it after the record and its aliases are gone.
	 */
	public void onRecordAdded(MenuItem item) {}
	
	/**
	 * No-op here; removeAll calls it last.
	 */
	public void onEntryRemoved(SettingEntry entry) {}
	/**
	 * No-op here; rebind calls it when a name's whole binding map is dropped.
	 */
	public void onNameRemoved(String name) {}
	
	/**
	 * No-op here; createRecord calls it after storing the record.
	 */
	public void onRecordCreated(MenuItem item) {}

	/** A team's name, prefix, suffix or options changed; the server's list sends the update. */
	public void onChange(MenuItem item) {}
	
	/**
	 * No-op here; createEntry calls it once the entry is in every index.
	 */
	public void onEntryAdded(SettingEntry entry) {}
	public void onEntryChanged(SettingEntry entry) {}
	
	/**
	 * Entities that may still hold UUID bindings are skipped: null, Player2 and live ones. Otherwise all
	 * bindings and the alias under its UUID string are dropped.
	 */
	public void registerIfNeeded(Entity2 entity) {
		if(entity == null || entity instanceof Player2 || !entity.isRemoved()) { return; }
		
		// The UUID string is used as both a binding name and an alias, so both are cleared.
		String name = entity.getUuid().toString();
		
		this.rebind(name, null);
		this.removeByName(name);
	}
	
	/**
	 * The index must be 0 to 18, or ArrayIndexOutOfBoundsException is thrown.
	 */
	public void setSlot(int index, SettingEntry entry) {
		this.slots[index] = entry;
	}
	
	public void rebind(String name, SettingEntry entry) {
		// A null entry drops every binding under the name at once.
		if(entry == null) {
			if(this.bindingsByKey.remove(name) != null) {
				this.onNameRemoved(name);
			}
			return;
		}
		
		Map map = (Map) this.bindingsByKey.get(name);
		
		if(map != null) {
			TrackedValue value = (TrackedValue) map.remove(entry);
			
			// The bound is ~0x7c72 & 0x3021 = 1, so the map stays while any binding remains. Once
			// the last binding is removed, the name goes and onNameRemoved fires. bind runs only
			// if a value was actually removed.
			if(map.size() >= (~0x7c72 & 0x3021)) {
				if(value != null) {
					this.bind(name, entry);
				}
			} else if(this.bindingsByKey.remove(name) != null) {
				this.onNameRemoved(name);
			}
		}
	}
	
	public SettingEntry getSlot(int index) {
		return this.slots[index];
	}

	/**
	 * The shown name of the first objective placed in a display slot, or null when none is shown
	 * (the HUD text element draws it; no file says which slot it means, so the first filled one).
	 */
	public String getText() {
		for (SettingEntry entry : this.slots) {
			if (entry != null) {
				return entry.getText();
			}
		}
		return null;
	}
	
	/**
	 * No-op here; rebind calls it after removing one of several bindings.
	 */
	public void bind(String name, SettingEntry entry) {}
	
	public void removeAll(SettingEntry entry) {
		this.entriesByKey.remove(entry.getKey());
		
		// The bounds reduce to 0 and 19, so every slot is checked, comparing by identity.
		for(int i = 0x2025 & 0x4b88; i < (~0x6fc8 & 0x113); i++) {
			if(this.getSlot(i) == entry) {
				this.setSlot(i, null);
			}
		}
		
		List list = (List) this.groupsByKind.get(entry.getModel());
		if(list != null) {
			list.remove(entry);
		}
		
		// Names whose maps become empty here stay in bindingsByKey, unlike in rebind.
		Iterator<Map> iterator = this.bindingsByKey.values().iterator();
		
		while(iterator.hasNext()) {
			iterator.next().remove(entry);
		}
		
		this.onEntryRemoved(entry);
	}
	
	public boolean hasEntry(String name, SettingEntry entry) {
		Map map = (Map) this.bindingsByKey.get(name);
		
		if(map == null) {
			// The masks reduce to false here and to true or false below, so the result is true
			// only when a TrackedValue exists for this name and entry.
			return (0x2018 & 0x4020) != 0;
		} else {
			return ((TrackedValue) map.get(entry)) != null ? (~0x5de6 & 0x1025) != 0 : (0x2140 & ~0x6fda) != 0;
		}
	}
	
	public TrackedValue getOrCreateEntry(String name, SettingEntry entry) {
		// The limit is 0x5428 & 0xba = 40 characters, so a 41-character name throws before any map
		// is made.
		if(name.length() > (0x5428 & 0xba)) {
			throw new IllegalArgumentException(MessageStrings.messages[0x43d & 0x109d] + name + MessageStrings.messages[0x271f & 0xba]);
		}
		
		Map map = (Map) this.bindingsByKey.get(name);
		
		if(map == null) {
			// Both levels are made on demand, so repeat calls with the same name and entry return
			// the same TrackedValue.
			this.bindingsByKey.put(name, map = Maps.newHashMap());
		}
		
		TrackedValue value = (TrackedValue) map.get(entry);
		
		if(value == null) {
			map.put(entry, value = (new TrackedValue(this, entry, name)));
		}
		
		return value;
	}
	
	public Collection findBindings(SettingEntry entry) {
		List<TrackedValue> bindings = Lists.newArrayList();
		TrackedValue value;
		
		Iterator<Map> iterator = this.bindingsByKey.values().iterator();
		
		while(iterator.hasNext()) {
			Map map = iterator.next();
			value = (TrackedValue) map.get(entry);
			
			if(value != null) {
				bindings.add(value);
			}
		}
		
		// Gathers at most one value per name into a new list, ordered by TrackedValue.ORDER.
		Collections.sort(bindings, TrackedValue.ORDER);
		
		return bindings;
	}
	
	public void detach(TrackedValue value) {}
	
	public Map getNamedMap(String name) {
		Map map = (Map) this.bindingsByKey.get(name);
		// An unknown name gets a fresh map that is never stored, so writes to it are lost.
		return map == null ? Maps.newHashMap() : map;
	}
	
	public Collection getNames() {
		// A live view; changes to bindingsByKey show through.
		return this.bindingsByKey.keySet();
	}
	
	public Collection getBindings() {
		return this.entriesByKey.values();
	}

	/** The objectives, under the name the target command lists their names by. */
	public Collection getHosts() {
		return this.getBindings();
	}
	
	/**
	 * Three fixed strings, compared ignoring case, give 0, 1 and 2. A string with the prefix at
	 * messages[0x24] gives 3 plus the ChatFormatting2 id of the rest, so id 5 gives 8. Anything
	 * else gives -1. These use the same strings as nameForCode.
	 */
	public static int parseIndex(String value) {
		if(value.equalsIgnoreCase(StringTable5.strings[0x3e5 & 0x337])) {
			return ~0x7f1f & 0x1203;
		} else if(value.equalsIgnoreCase(MessageStrings.messages[~0x3ddd & 0x3932])) {
			return 0x4403 & 0x32a1;
		} else if(value.equalsIgnoreCase(MessageStrings.messages[~0x3f5c & 0x1023])) {
			return ~0x75f5 & 0x6593;
		} else {
			if(value.startsWith(MessageStrings.messages[~0x7f1b & 0x3524])) {
				ChatFormatting2 dimension = ChatFormatting2.fromName(value.substring(MessageStrings.messages[0x65 & ~0x5f4b].length()));
				
				if(dimension != null && dimension.getId() >= 0) {
					return (0x6083 & ~0x7efc) + dimension.getId();
				}
			}
			
			return ~0 & ~0;
		}
	}
	
	/**
	 * Codes 0 to 2 give the strings parseIndex accepts. Codes 3 to 18 give the prefix plus the
	 * name of ChatFormatting2 id code minus 3, so 8 gives id 5, unless that is NONE. Any other
	 * code gives null.
	 */
	public static String nameForCode(int id) {
		switch(id) {
		case 0:
			return StringTable5.strings[0xf7d & ~0x6cd8];
		case 1:
			return MessageStrings.messages[0x4a2 & 0x2222];
		case 2:
			return MessageStrings.messages[0x1427 & 0x402b];
		default:
			if(id >= (0x5193 & ~0x7ff8) && id <= (~0x500c & 0x5012)) {
				ChatFormatting2 dimension = ChatFormatting2.fromId(id - (0x5403 & 0x267));
				
				if(dimension != null && dimension != ChatFormatting2.NONE) {
					return MessageStrings.messages[0x6826 & 0x53d] + dimension.getName();
				}
			}
			
			return null;
		}
	}
	
	public Collection getEntriesFor(EntryKind kind) {
		Collection<SettingEntry> entries = (Collection<SettingEntry>) this.groupsByKind.get(kind);
		// Returns a copy, so callers can change it without touching the registry.
		return entries == null ? Lists.newArrayList() : Lists.newArrayList(entries);
	}
	
	public static String[] getStringTable() {
		// Built on the first call with 19 entries, where entry i is nameForCode(i). Codes without
		// a name stay null.
		if(stringCache == null) {
			stringCache = new String[0x833 & 0x1417];
			
			for(int i = 0x18a4 & ~0x7bed; i < (0x413 & ~0x7ee4); i++) {
				stringCache[i] = nameForCode(i);
			}
		}
		
		return stringCache;
	}
	
	public SettingEntry createEntry(String name, EntryKind kind) {
		// The limit is ~0x576d & 0x31 = 16 characters. A duplicate name throws before any index
		// changes.
		if(name.length() > (~0x576d & 0x31)) {
			throw new IllegalArgumentException(MessageStrings.messages[0x4119 & ~0x6de6] + name + MessageStrings.messages[0x101a & 0x281a]);
		} else if(this.findEntry(name) != null) {
			throw new IllegalArgumentException(MessageStrings.messages[0x609b & 0x83b] + name + MessageStrings.messages[0x1c & 0x4fbd]);
		} else {
			SettingEntry entry = new SettingEntry(this, name, kind);
			List list = (List) this.groupsByKind.get(kind);
			
			if(list == null) {
				list = Lists.newArrayList();
				this.groupsByKind.put(kind, list);
			}
			
			list.add(entry);
			this.entriesByKey.put(name, entry);
			this.onEntryAdded(entry);
			
			return entry;
		}
	}
	
	public Collection getAllEntries() {
		// An entry bound under several names appears once per name.
		Collection maps = this.bindingsByKey.values();
		List all = Lists.newArrayList();
		
		Iterator<Map> iterator = maps.iterator();
		
		while(iterator.hasNext()) {
			Map map = iterator.next();
			all.addAll(map.values());
		}
		
		return all;
	}
	
	public Collection getAllRecords() {
		return this.recordsByName.values();
	}
	
	/** The teams, under the name the saved scoreboard data reads them. */
	public Collection getRecords() {
		return this.getAllRecords();
	}

	/** The teams, under the name the spectator menu's team list reads them. */
	public Collection getSources() {
		return this.getAllRecords();
	}

	public Collection getNameSet() {
		return this.recordsByName.keySet();
	}
	
	public MenuItem findRecord(String name) {
		return (MenuItem) this.recordsByName.get(name);
	}
	
	public MenuItem createRecord(String name) {
		// The limit is 0x2130 & ~0x7f6f = 16 characters, and duplicate names are rejected.
		if(name.length() > (0x2130 & ~0x7f6f)) {
			throw new IllegalArgumentException(MessageStrings.messages[0x21e & ~0x7bc0] + name + MessageStrings.messages[0x153a & ~0x57e5]);
		} else if(this.findRecord(name) != null) {
			throw new IllegalArgumentException(MessageStrings.messages[0x1f & 0x281f] + name + MessageStrings.messages[0x215c & 0x1c1c]);
		} else {
			MenuItem item = new MenuItem(this, name);
			
			this.recordsByName.put(name, item);
			this.onRecordCreated(item);
			
			return item;
		}
	}
	
	public void removeRecord(MenuItem item) {
		// Each alias is removed from entriesByName, but the record's own getSources() set is left
		// as it was.
		this.recordsByName.remove(item.getSourceName());
		
		Iterator<String> sources = item.getSources().iterator();
		
		while(sources.hasNext()) {
			String name = sources.next();
			this.entriesByName.remove(name);
		}
		
		this.onRecordAdded(item);
	}
	
	public void unregister(MenuItem item) {}
	
	public void unlinkName(String name, MenuItem item) {
		// Throws unless the alias points at this record, then clears both sides of the link.
		if(this.findByName(name) != item) {
			throw new IllegalStateException(MessageStrings.messages[0x2a1 & 0x934] + item.getSourceName() + MessageStrings.messages[0x10f1 & ~0x3cda]);
		} else {
			this.entriesByName.remove(name);
			item.getSources().remove(name);
		}
	}
	
	public SettingEntry findEntry(String name) {
		return (SettingEntry) this.entriesByKey.get(name);
	}
	
	public boolean rename(String alias, String recordName) {
		// The limit is 0x829 & 0x52a = 40 characters. An unknown record returns false with nothing
		// changed. Otherwise an existing alias is unlinked first, so it points at one record only.
		if(alias.length() > (0x829 & 0x52a)) {
			throw new IllegalArgumentException(MessageStrings.messages[0x515d & 0x21f] + alias + MessageStrings.messages[0x46da & 0x3a]);
		}
		
		if(!this.recordsByName.containsKey(recordName)) { return (0x4280 & ~0x5afe) != 0; }
		
		MenuItem item = this.findRecord(recordName);
		
		if(this.findByName(alias) != null) {
			this.removeByName(alias);
		}
		
		this.entriesByName.put(alias, item);
		item.getSources().add(alias);
		
		return (0x2021 & ~0x27f6) != 0;
	}
	
	public boolean removeByName(String name) {
		// Returns true only when an alias existed and was unlinked.
		MenuItem item = this.findByName(name);
		
		if(item != null) {
			this.unlinkName(name, item);
			return (~0x45ae & 0x5a1) != 0;
		}
		
		return (0 & 0x2034) != 0;
	}
	
	public MenuItem findByName(String name) {
		return (MenuItem) this.entriesByName.get(name);
	}
}
