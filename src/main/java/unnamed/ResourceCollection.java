package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps the entries loaded from the resources and the currently selected one.
 */
public class ResourceCollection implements EventHandler {

	public static Logger logger = LogManager.getLogger();
	public static LocaleProvider DEFAULT = new LocaleProvider();

	public TagReader manager;
	public String name;
	public Map entries;
	public ItemIterator callback;
	public FeatureType handler;
	public TreeNode loader;
	public Inventory2 parent;

	/**
	 * @return whether the selected entry exists and is flagged as hidden
	 */
	public boolean isValid() {
		return getEntry() != null && getEntry().isHidden();
	}

	/**
	 * Selects the given entry by its key.
	 * @param entry Entry to select
	 */
	public void setKey(NamedEntry6 entry) {
		this.name = entry.getKey();
	}

	public boolean isReady() {
		return DEFAULT.ready();
	}

	/**
	 * Reloads entries; the first entry found for a key wins.
	 * @param list New list
	 */
	public void loadEntries(List list) {
		// Entries from a previous load are dropped first. If every loader fails or returns
		// nothing, the map stays empty and getEntry returns null.
		entries.clear();

		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ResourceLoader2 resLoader = (ResourceLoader2)iterator.next();

			try {
				CollectionHolder holder = (CollectionHolder)resLoader.load(manager, FactorStrings.STRINGS[481]);
				if (holder != null) {
					for (Iterator itemIterator = holder.getItems().iterator(); itemIterator.hasNext();) {
						NamedEntry6 entry = (NamedEntry6)itemIterator.next();
						// The list order sets priority: a key already taken by an earlier loader
						// is never replaced by a later one.
						if (!entries.containsKey(entry.getKey())) {
							entries.put(entry.getKey(), entry);
						}
					}
				}
			} catch (RuntimeException e) {
				// A failing loader is logged and skipped, and the remaining loaders still run.
				logger.warn(StringTable.STRINGS[96] + resLoader.getName(), e);
			} catch (IOException e) {
				logger.warn(StringTable.STRINGS[96] + resLoader.getName(), e);
			}
		}

	}

	/**
	 * Returns sorted entries.
	 */
	public SortedSet getSortedEntries() {
		// The tree set uses natural ordering, so entries must be Comparable, and entries that
		// compare equal collapse into one.
		return Sets.newTreeSet(entries.values());
	}

	/**
	 * Registers the default key and, if different, the selected one.
	 * @param resolver Resolver
	 */
	@Override
	public void handle(Resolver resolver) {
		String[] defaults = new String[1];
		defaults[0] = ClientStrings.STRINGS[537];
		List list = Lists.newArrayList(defaults);
		// The default key always comes first, and the selected name is added only when it differs,
		// so the list never holds it twice.
		if (!ClientStrings.STRINGS[537].equals(name)) {
			list.add(name);
		}

		DEFAULT.register(resolver, list);
		LocalizationHolder.setInstance(DEFAULT);
	}

	/**
	 * Constructor
	 * @param manager Resource manager
	 * @param name Key to set
	 */
	public ResourceCollection(TagReader manager, String name) {
		entries = Maps.newHashMap();
		this.manager = manager;
		this.name = name;
		// Every instance installs the same shared static registry.
		LocalizationHolder.setInstance(DEFAULT);
	}

	/**
	 * Returns the selected entry, falling back to the default one.
	 */
	public NamedEntry6 getEntry() {
		// Falls back to the default key when the selected name is absent, and yields null when
		// neither key is present.
		return entries.containsKey(name) ? (NamedEntry6)entries.get(name) : (NamedEntry6)entries.get(ClientStrings.STRINGS[
				537]);
	}

	/** The selected language, as the crash report describes it. */
	public NamedEntry6 getDescription() {
		return getEntry();
	}

	/** The selected language's code, as the chat settings test it. */
	public String getOverride() {
		return name;
	}

	// The language screen's list reads the same under these names.
	public NamedEntry6 initDataWatcher() {
		return getEntry();
	}

	public void selectEntry(NamedEntry6 entry) {
		setKey(entry);
	}

	public boolean isEnabled() {
		return isReady();
	}

	public boolean getTitle() {
		return isValid();
	}
}
