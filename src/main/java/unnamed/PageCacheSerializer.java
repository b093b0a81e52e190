/*
 * Saves a registry's setting entries, tracked values, nineteen index slots and menu records into a
 * compound tag, and rebuilds them from one. process writes the four sections, and dispatch reads
 * them back in a fixed order. Setting entries are read first, because tracked values and slots
 * look their entries up by key. If no registry is attached yet, dispatch keeps the incoming tag in
 * root, and setCache replays it once a registry arrives.
 */
package unnamed;

import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PageCacheSerializer extends ActivatableModule {
	
	/**
	 * Each record's key is cut to 16 characters and its name to 32. For example, a 20-character
	 * key keeps only its first 16.
	 */
	public void readPages(ListTag list) {
		for(int i = 0; i<list.size(); ++i) {
			CompoundTag tag = list.getCompound(i);
			String key = tag.getString(Messages.STRINGS[487]);
			if(key.length()>16) {
				key = key.substring(0, 16);
			}

			MenuItem item = this.cache.createRecord(key);
			String name = tag.getString(FactorStrings.STRINGS[558]);
			if(name.length()>32) {
				name = name.substring(0, 32);
			}

			item.setName(name);
			// The kind is read only when it was written. serializePages writes it only when
			// getKind().getSourceName() is non-negative.
			if(tag.hasKey(FactorStrings.STRINGS[559], 8)) {
				ChatFormatting2 format = ChatFormatting2.fromName(tag.getString(FactorStrings.STRINGS[559]));
				item.setKind(format);
			}

			item.setSuffix(tag.getString(FactorStrings.STRINGS[560]));
			item.setSuffix2(tag.getString(FactorStrings.STRINGS[561]));
			if(tag.hasKey(FactorStrings.STRINGS[562], 99)) {
				item.setVisible(tag.getBoolean(FactorStrings.STRINGS[562]));
			}

			if(tag.hasKey(FactorStrings.STRINGS[563], 99)) {
				item.setFlags(tag.getValue(FactorStrings.STRINGS[563]));
			}

			if(tag.hasKey(FactorStrings.STRINGS[564], 8)) {
				// If fromName gives null, the record keeps whatever state createRecord gave it.
				MenuState kind = MenuState.fromName(tag.getString(FactorStrings.STRINGS[564]));
				if(kind!=null) {
					item.setState(kind);
				}
			}

			if(tag.hasKey(FactorStrings.STRINGS[565], 8)) {
				MenuState children = MenuState.fromName(tag.getString(FactorStrings.STRINGS[565]));
				if(children!=null) {
					item.setDefaultState(children);
				}
			}

			// The stored names are handed to writeEntries after the other fields are set.
			this.writeEntries(item, tag.getList(FactorStrings.STRINGS[566], 8));
		}

	}

	public void readIndexes(CompoundTag tag) {
		// Slots 0 to 18 use the same key prefix with the slot number appended, matching
		// writeIndexes. A missing slot key leaves that slot as it was.
		for(int slot = 0; slot<19; ++slot) {
			if(tag.hasKey(FactorStrings.STRINGS[567] + slot, 8)) {
				String key = tag.getString(FactorStrings.STRINGS[567] + slot);
				SettingEntry entry = this.cache.findEntry(key);
				this.cache.setSlot(slot, entry);
			}
		}

	}

	public static Logger logger;

	/**
	 * Holds a tag that came in while cache was null, so setCache can replay it.
	 */
	public CompoundTag root;

	public EntryRegistry2 cache;

	public IndexTag indexTag;

	public ResourceEntry2 headerTag;

	/**
	 * Each stored name joins this item (the record under its source name).
	 */
	public void writeEntries(MenuItem item, ListTag names) {
		for(int i = 0; i<names.size(); ++i) {
			this.cache.rename(names.getString(i), item.getSourceName());
		}

	}

	public void setCache(EntryRegistry2 registry) {
		this.cache = registry;
		// Replay data that arrived before a registry was attached
		if(this.root!=null) {
			this.dispatch(this.root);
		}

	}

	/**
	 * Reads the list that serializeIndexes writes. Each value's entry is found by its stored key,
	 * so readProperties must already have created that entry. Names are cut to 40 characters.
	 */
	public void readEntries(ListTag list) {
		for(int i = 0; i<list.size(); ++i) {
			CompoundTag tag = list.getCompound(i);
			SettingEntry entry = this.cache.findEntry(tag.getString(FactorStrings.STRINGS[570]));
			String name = tag.getString(Messages.STRINGS[487]);
			if(name.length()>40) {
				name = name.substring(0, 40);
			}

			TrackedValue value = this.cache.getOrCreateEntry(name, entry);
			value.setValue(tag.getValue(FactorStrings.STRINGS[571]));
			// Only present when written, so a tag without it leaves the flag unset.
			if(tag.hasKey(FactorStrings.STRINGS[572])) {
				value.setDirty(tag.getBoolean(FactorStrings.STRINGS[572]));
			}
		}

	}

	static {
		logger = LogManager.getLogger();
	}

	@Override
	public void process(CompoundTag tag) {
		// Without a registry, only a warning is logged and the tag gets none of the sections.
		if(this.cache==null) {
			logger.warn(FactorStrings.STRINGS[573]);
		}

		else {
			tag.put(FactorStrings.STRINGS[554], this.serializeEntries());
			tag.put(FactorStrings.STRINGS[555], this.serializeIndexes());
			tag.put(FactorStrings.STRINGS[557], this.serializePages());
			// Slots are written last and only when at least one is set, so on load dispatch skips
			// readIndexes when the key is absent.
			this.writeIndexes(tag);
		}

	}

	public PageCacheSerializer(String name) {
		super(name);
	}

	@Override
	public void dispatch(CompoundTag tag) {
		if(this.cache==null) {
			// Keep the data until a registry is attached
			this.root = tag;
		}

		else {
			// Reads in this order because readEntries and readIndexes resolve keys against the
			// entries that readProperties creates.
			this.readProperties(tag.getList(FactorStrings.STRINGS[554], 10));
			this.readEntries(tag.getList(FactorStrings.STRINGS[555], 10));
			if(tag.hasKey(FactorStrings.STRINGS[556], 10)) {
				this.readIndexes(tag.getCompound(FactorStrings.STRINGS[556]));
			}

			// Pages are optional, so a tag saved with the slot section but without this list still
			// loads.
			if(tag.hasKey(FactorStrings.STRINGS[557], 9)) {
				this.readPages(tag.getList(FactorStrings.STRINGS[557], 10));
			}
		}

	}

	@SuppressWarnings("unchecked")
	public ListTag serializePages() {
		ListTag list = new ListTag();

		for(MenuItem item : (Collection<MenuItem>)this.cache.getRecords()) {
			CompoundTag tag = new CompoundTag();
			tag.put(Messages.STRINGS[487], item.getSourceName());
			tag.put(FactorStrings.STRINGS[558], item.getName());
			if(item.getKind().getSourceName()>=0) {
				tag.put(FactorStrings.STRINGS[559], item.getKind().getName());
			}

			tag.put(FactorStrings.STRINGS[560], item.getPrefix());
			tag.put(FactorStrings.STRINGS[561], item.getSuffix());
			tag.put(FactorStrings.STRINGS[562], item.getVisible());
			tag.put(FactorStrings.STRINGS[563], item.getFlags());
			// The state and default state are stored through their listener field, which readPages
			// resolves again with MenuState.fromName.
			tag.put(FactorStrings.STRINGS[564], item.getState().listener);
			tag.put(FactorStrings.STRINGS[565], item.getDefaultState().listener);
			ListTag names = new ListTag();

			for(String name : (Collection<String>)item.getNames()) {
				names.add(new StringTag3(name));
			}

			tag.put(FactorStrings.STRINGS[566], names);
			list.add(tag);
		}

		return list;
	}

	public void writeIndexes(CompoundTag tag) {
		CompoundTag slots = new CompoundTag();
		int found = 0;
		// found becomes 1 on the first non-null slot. An empty set of slots writes no slot
		// compound at all.
		for(int slot = 0; slot<19; ++slot) {
			SettingEntry entry = this.cache.getSlot(slot);
			if(entry!=null) {
				slots.put(FactorStrings.STRINGS[567] + slot, entry.getKey());
				found = 1;
			}
		}

		if(found!=0) {
			tag.put(FactorStrings.STRINGS[556], slots);
		}

	}

	/** Marks the saved data changed (activate), so it is written with the world. */
	public void flush() {
		this.activate();
	}

	public PageCacheSerializer() {
		this(StringTable5.strings[801]);
	}

	@SuppressWarnings("unchecked")
	public ListTag serializeIndexes() {
		ListTag list = new ListTag();

		// Values whose type is null are skipped, so every saved value carries a type key for
		// readEntries to look up.
		for(TrackedValue value : (Collection<TrackedValue>)this.cache.getAllEntries()) {
			if(value.getType()!=null) {
				CompoundTag tag = new CompoundTag();
				tag.put(Messages.STRINGS[487], value.getName());
				tag.put(FactorStrings.STRINGS[570], value.getType().getKey());
				tag.put(FactorStrings.STRINGS[571], value.getValue());
				tag.put(FactorStrings.STRINGS[572], value.isDirty());
				list.add(tag);
			}
		}

		return list;
	}

	@SuppressWarnings("unchecked")
	public ListTag serializeEntries() {
		ListTag list = new ListTag();

		// Bindings without a model are skipped, since the model's name is what readProperties uses
		// to find the kind.
		for(SettingEntry entry : (Collection<SettingEntry>)this.cache.getBindings()) {
			if(entry.getModel()!=null) {
				CompoundTag tag = new CompoundTag();
				tag.put(Messages.STRINGS[487], entry.getKey());
				tag.put(FactorStrings.STRINGS[568], entry.getModel().getName());
				tag.put(FactorStrings.STRINGS[558], entry.getText());
				tag.put(FactorStrings.STRINGS[569], entry.getListener().getId());
				list.add(tag);
			}
		}

		return list;
	}

	public void readProperties(ListTag list) {
		for(int i = 0; i<list.size(); ++i) {
			CompoundTag tag = list.getCompound(i);
			// The kind is looked up by its stored name. An unknown name gives null, and that entry
			// is then dropped silently.
			EntryKind kind = (EntryKind)EntryKind.kinds.get(tag.getString(FactorStrings.STRINGS[568]));
			if(kind!=null) {
				String key = tag.getString(Messages.STRINGS[487]);
				if(key.length()>16) {
					key = key.substring(0, 16);
				}

				SettingEntry entry = this.cache.createEntry(key, kind);
				entry.setText(tag.getString(FactorStrings.STRINGS[558]));
				entry.setListener(ListenerType.fromName(tag.getString(FactorStrings.STRINGS[569])));
			}
		}

	}

}
