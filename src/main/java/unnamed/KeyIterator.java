/*
 * Yields a map view's keys by walking an entry iterator created once in the constructor from
 * source.map.entrySource(), casting each entry to EntryView and returning its key; hasNext and
 * remove delegate to that iterator.
 */
package unnamed;

    public class KeyIterator extends AbstractSkipIterator {
        public MapKeySetView source;
        public IndexedIterator iterator;
        
        @Override
        public void remove() {
            this.iterator.remove();
        }
        
        @Override
        public Object next() {
            return ((EntryView) this.iterator.next()).getKey();
        }
        
        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }
        
        public KeyIterator(MapKeySetView source) {
            this.source = source;
            this.iterator = source.map.entrySource().createIterator();
        }
    }
