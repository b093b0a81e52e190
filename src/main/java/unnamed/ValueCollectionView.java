package unnamed;

/**
 * The live values view of an AbstractHashMap: size and clear go to the map, and the iterator
 * yields the value of each of its entries.
 */
public class ValueCollectionView extends ValuesView {
    public AbstractHashMap map;

    public ValueCollectionView(AbstractHashMap map) {
        super(null);
        this.map = map;
    }

    @Override
    public ParticleIterator createIterator() {
        final IndexedIterator entries = this.map.entrySource().createIterator();
        return new ParticleIterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((EntryView) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }

    /** Walks the values (the map's containsValue asks this view, so it cannot ask the map). */
    @Override
    public boolean contains(Object value) {
        ParticleIterator iterator = this.createIterator();
        while (iterator.hasNext()) {
            if (java.util.Objects.equals(iterator.next(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
