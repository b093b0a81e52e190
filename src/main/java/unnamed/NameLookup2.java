/*
 * Matches options against name remappers: findByName looks up an option by key, matchesAll checks
 * every renamed key of one remapper against those options, and findMatching returns the first
 * remapper that passes.
 */
package unnamed;

public class NameLookup2 {
    public EntryRegistry registry;
    public EntryFilter filter;
    public EntryListener listener;

    public static ChoiceOption findByName(String name, ChoiceOption[] entries){
        if(entries == null) return null;
        // Linear scan from index 0; with duplicate keys the first one wins, and a null element
        // throws NullPointerException.
        for(int i = 0x703 & 0x68e0; i < entries.length; i++){
            ChoiceOption entry = entries[i];
            if(entry.getKey().equals(name)) return entry;
        }
        return null;
    }

    // True when every renamed key either has no entry or matches the entry's default (or current) value
    public static boolean matchesAll(NameRemapper remapper, ChoiceOption[] entries, boolean useDefault){
        // A null remapper or null entries yields false.
        if(remapper == null) return ((0x1446 & ~0x1fdf) != 0);
        if(entries == null) return ((0x981 & ~0x9fb) != 0);
        for(String key : remapper.getRenamedKeys()){
            ChoiceOption entry = findByName(key, entries);
            // A renamed key with no option is skipped. Otherwise useDefault picks the default or
            // the current value, and it is compared with the renamed value.
            if(entry != null && !DisplayBootstrap.compareVersions(useDefault ? (Object) entry.getDefaultValue() : (Object) entry.getValue(), (Object) remapper.getRename(key))) return ((0x502e & 0x990) != 0);
        }
        // Also true when the remapper has no renamed keys.
        return ((0x2023 & ~0x7afe) != 0);
    }

    public static NameRemapper findMatching(NameRemapper[] remappers, ChoiceOption[] entries, boolean useDefault){
        if(remappers == null) return null;
        for(int i = 0x10dc & ~0x7cfe; i < remappers.length; i++){
            NameRemapper remapper = remappers[i];
            // Array order decides: the first passing remapper is returned, or null if none passes.
            if(matchesAll(remapper, entries, useDefault)) return remapper;
        }
        return null;
    }
}
