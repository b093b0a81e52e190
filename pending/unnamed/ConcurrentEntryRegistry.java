package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentEntryRegistry extends AbstractRegistry{
    public SourceHolder source;
    public EntryIndex index;
    public PlayerModelWidget model;
    @Override
    public Map createEntries(){
        return new ConcurrentHashMap();
    }
}
