package unnamed;

/**
 * Iterates over the keys of a Buffer, for its key view (MapKeySet); removing goes through the
 * buffer as the other iterators of it do.
 */
public class ArrayIterator2 extends BufferedIterator {

    public ArrayIterator2(Buffer map) {
        super(map, null);
    }

    @Override
    public Object next() {
        return this.map.keyTable[this.nextIndex()];
    }
}
