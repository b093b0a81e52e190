package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The values an entry list shows, in order (ScrollableEntryList rebuilds its rows from them). */
public class EntryDataList {
    public List<EntryData> entries = new ArrayList<EntryData>();

    public int size() {
        return this.entries.size();
    }

    public EntryData getEntry(int index) {
        return this.entries.get(index);
    }
}
