/*
 * Builds a static table from a properties resource and answers remap lookups from it.
 * loadFromSource clears the table, opens a fixed path, and passes the stream to loadEntries.
 * loadEntries keeps only keys that carry the prefix and a non-negative number, and parses each
 * value into filters. distributeEntry files the resulting group under every key it covers, and
 * buildTable turns the growing list of lists into rows. reloadIfDirty repeats the load from
 * Defaults.defaultSource while the static dirty flag is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class LookupTableLoader {
	public static NodeGroup[][] entryTable = (NodeGroup[][]) null;

	public ParentCache parentCache;

	public PropertiesUtil atlas;

	public static boolean dirty;

	public PageTable pageTable;

	public static void clearEntries() {
		entryTable = (NodeGroup[][]) null;
	}

	public static void loadEntries(InputStream stream, String path, List list) {
		if (stream != null) {
			// The stream is closed even if load throws. A read failure logs the path and adds
			// nothing to the list.
			try {
				Properties properties = new OrderedProperties();
				try {
					properties.load(stream);
				} finally {
					stream.close();
				}
				Log.logInfo(ErrorMessages.strings[~0x73a3 & 0x127d] + path);
				Flags flags = new Flags(Messages.STRINGS[~0x6c44 & 0x3aa]);
				for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
					String key = (String)iterator.next();
					String property = properties.getProperty(key);
					String prefix = Messages.STRINGS[0x6a65 & ~0x793f];
					if (!key.startsWith(prefix)) {
						Log.logWarning(ErrorMessages.strings[~0x5e82 & 0x105d] + key);
						continue;
					}
					// The text after the prefix must parse to a non-negative int. Otherwise the
					// entry is skipped with a warning.
					int index = Log.parseIntOrDefault(StringUtils2.removePrefix(key, prefix), ~0 & ~0);
					if (index < 0) {
						Log.logWarning(ErrorMessages.strings[0x5d & ~0x7422] + key);
						continue;
					}
					IntSetFilter[] filters = flags.parseFilters(property);
					// When parsing yields no filters, or too few, the entry is skipped and its key
					// and value are logged.
					if (filters == null || filters.length < (0xe01 & ~0x7ffe)) {
						Log.logWarning(ErrorMessages.strings[0x605e & 0xadf] + key + Messages.STRINGS[0x1267 & 0x6c1] + property);
						continue;
					}
					distributeEntry(list, new NodeGroup(index, filters));
				}
			}
			catch (IOException e) {
				Log.logWarning(ErrorMessages.strings[0x295f & 0x65f] + path);
			}
		}
	}

	public static void reloadIfDirty() {
		if (dirty) {
			dirty = (0x40d & 0x20c0) != 0;
			loadFromSource(Defaults.defaultSource);
		}
	}

	public static NodeGroup[][] buildTable(List list) {
		// Row i holds the groups filed under key i. Keys that received nothing stay as null rows.
		NodeGroup[][] entries = new NodeGroup[list.size()][];
		for (int i = 0x220c & ~0x377d; i < entries.length; i++) {
			List list1 = (List)list.get(i);
			if (list1 != null) {
				entries[i] = (NodeGroup[])list1.toArray(new NodeGroup[list1.size()]);
			}
		}
		return entries;
	}

	public static void loadFromSource(ResourceSource2 source) {
		clearEntries();
		if (source == null) {
			return;
		}
		List list = new ArrayList();
		String path = ErrorMessages.strings[0x495b & 0xfb];
		InputStream stream = source.openStream(path);
		if (stream != null) {
			loadEntries(stream, path, list);
		}
		// When nothing loaded, the table stays null and remap returns every index unchanged.
		if (list.size() > 0) {
			entryTable = buildTable(list);
		}
	}

	public static int remap(int index, int value) {
		// The first group in the row whose containsAt matches supplies the result. An index
		// outside the table, a null row, or no match at all returns the index itself.
		if (entryTable == null) {
			return index;
		}
		if (index < 0 || index >= entryTable.length) {
			return index;
		}
		NodeGroup[] entries = entryTable[index];
		if (entries == null) {
			return index;
		}
		for (int j = ~0x747f & 0x3422; j < entries.length; j++) {
			NodeGroup entry = entries[j];
			if (entry.containsAt(index, value)) {
				return entry.getSize();
			}
		}
		return index;
	}

	// Files the entry under each of its keys, growing the list as needed
	public static void distributeEntry(List list, NodeGroup entry) {
		int[] keys = entry.collectKeys();
		for (int i = 0x1df1 & 0x6200; i < keys.length; i++) {
			int key = keys[i];
			while (key >= list.size()) {
				list.add(null);
			}
			List list1 = (List)list.get(key);
			if (list1 == null) {
				list1 = new ArrayList();
				list.set(key, list1);
			}
			// Each copy keeps the original's size but only the members for this key, so a single
			// property yields one group per key.
			list1.add(new NodeGroup(entry.getSize(), entry.membersWithKind(key)));
		}
	}
}
