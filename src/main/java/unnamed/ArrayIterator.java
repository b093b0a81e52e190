/*
 * Iterator over a Buffer whose next() returns the canBePushed entry at the position reported by
 * the inherited index(), reading the Buffer kept in its own field.
 */
package unnamed;

public class ArrayIterator extends BufferedIterator implements ParticleIterator {

    public StateWrapper state;
    public RestrictedPathFinder finder;
    public Inventory inventory;
    public DelegatingIterator delegate;
    public Widget2 widget;
    public RandomChanceTask task;
    public Buffer buffer;
    
    public ArrayIterator(Buffer buffer) {
        super(buffer, null);
        this.buffer = buffer;
    }

    @Override
    public Object next() {
        return buffer.canBePushed[this.index()];
    }
}
