/*
 * Holds a list of ListModel entries, each wrapped with an integer weight in a ListHolder.
 * firstEntryType reads the first entry and throws on an empty list. sortedSnapshot sorts the list
 * in place by ListHolder's natural order, then wraps it, so later callers see the sorted order
 * too.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class EntryList2 {
    public TileGrid2 entryType;
    public ListModel firstEntryType() {
        return ((ListHolder)this.entries.get(0)).list;
    }
    public List entries = Lists.newArrayList();
    public EntryList2 addEntry(final ListModel blockstate, final int weight) {
        this.entries.add(new ListHolder(blockstate, weight));
        return this;
    }
    public WrappedEntryList sortedSnapshot() {
        Collections.sort(this.entries);
        return new WrappedEntryList(this.entries);
    }
}
