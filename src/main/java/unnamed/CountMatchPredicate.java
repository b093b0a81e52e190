/*
 * Tests an entity against a map from stat keys to integer limits, reading each stat's stored value
 * for that entity from the entry registry of world 0. apply casts its argument to Entity2 and
 * hands it to matchesItem, and the entity passes only if every limit in the map holds.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.Map;

public class CountMatchPredicate implements Predicate {
    public SelectorContext context;
    public SelectorScope scope;
    public SelectorOrigin origin;
    public Map requirements;
    
    @Override
    public boolean apply(Object o) {
        return this.matchesItem((Entity2)o);
    }
    
    public CountMatchPredicate(Map requirements) {
        this.requirements = requirements;
    }
    
    /**
     * Returns false at the first requirement that fails, so an empty map returns true.
     */
    public boolean matchesItem(Entity2 entity) {
        EntryRegistry2 storage = ServerHolder.getInstance().getWorld(0).getEntryRegistry();
        Iterator<Map.Entry> iterator = this.requirements.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry def = iterator.next();
            String stat = (String)def.getKey();
            // a key with the suffix gives a lower bound, any other key an upper bound
            boolean noStat = false;
            if (stat.endsWith(ChatStrings.strings[637]) && stat.length() > 4) {
                noStat = true;
                stat = stat.substring(0, stat.length() - 4);
            }
            SettingEntry data = storage.findEntry(stat);
            if (data == null) {
                return false;
            }
            // Animals are looked up by name, all other entities by their unique id string.
            String name = (entity instanceof Animal) ? entity.getName() : entity.getUniqueId().toString();
            // An absent entry fails the test instead of counting as zero, and getOrCreateEntry
            // below is reached only once the entry is known to exist.
            if (!storage.hasEntry(name, data)) {
                return false;
            }
            TrackedValue boardEntry = storage.getOrCreateEntry(name, data);
            int value = boardEntry.getValue();
            // For a limit of 5, a value of 3 fails a lower bound and a value of 7 fails an upper
            // bound, while 5 passes both.
            if (value < (int)def.getValue() && noStat) {
                return false;
            }
            if (value > (int)def.getValue() && !noStat) {
                return false;
            }
        }
        return true;
    }
}
