package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentEntryRegistry extends AbstractRegistry{
    public SourceHolder source;
    public EntryIndex index;
    public PlayerModelWidget model;
    /** The registry's map, as the entry loader reaches it. */
    public static Map entries(ConcurrentEntryRegistry registry){
        return registry.getEntries();
    }

    @Override
    public Map createEntries(){
        return new ConcurrentHashMap();
    }
}
