package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class KeyedRegistry extends ObjectRegistry
{
    public OptionsScreen valueHolder;
    public KeyTracker keyHolder;
    /** the map of registered objects */
    public Map entries2;

    /**
     * Creates the Map that will be used to store the name->value mapping
     */
    @Override
    public Map createMap()
    {
        // The map is kept in entries2 so clearEntries can reach it. clearEntries before createMap
        // would throw a NullPointerException.
        this.entries2 = Maps.newHashMap();
        return this.entries2;
    }

    /**
     * clears the registry of instances.
     */
    public void clearEntries()
    {
        this.entries2.clear();
    }

    /**
     * Adds an object to this registry
     */
    public void addEntry(KeyedEntry entry)
    {
        // Entries are keyed by their own getKey().
        putEntry(entry.getKey(), entry);
    }
}
