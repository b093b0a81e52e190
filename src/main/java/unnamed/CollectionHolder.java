/*
 * Wraps a collection passed to the constructor and returns it from getItems; the constructor
 * leaves all the other public fields null.
 */
package unnamed;

import java.util.Collection;

public class CollectionHolder implements Tagged {
    public Collection items;
    public SelectionState selection;
    public ListListener listener;
    public ItemCollectionState bounds;
    public CursorPosition cursor;
    public ScrollState scrollState;

    public CollectionHolder(Collection items) {
        this.items = items;
    }

    public Collection getItems() {
        return items;
    }
}
