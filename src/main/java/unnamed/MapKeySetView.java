/*
 * Shows a hash map's keys as a set. Size, membership and clear go straight to the map, so changes
 * show in both, and iteration uses a KeyIterator over this view.
 */
package unnamed;

import java.util.Iterator;

public class MapKeySetView extends AbstractLinkedSet<Long> {
    public AbstractHashMap map;

    public MapKeySetView(AbstractHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public IndexedIterator createIterator() {
        return new KeyIterator(this);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator<Long> iterator() {
        return this.createIterator();
    }
}
