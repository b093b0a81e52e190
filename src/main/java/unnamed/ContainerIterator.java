/*
 * Wraps each position taken from a Buffer in an ArrayMapEntry as iteration proceeds, and keeps the
 * most recent one so that removal can mark it. The iterator holds the buffer itself; the
 * BufferedIterator parent handles the positions and their removal.
 */
package unnamed;

public class ContainerIterator extends BufferedIterator implements IndexedIterator
{
    public ValidationResult validationResult;
    public ArrayMapEntry currentSlot;
    public Buffer source;
    public HorizontalList cursor;

    public EntryView createSlot()
    {
        // Each call makes a new entry for the next index and stores it in currentSlot, so remove()
        // can reach the entry that next() returned last.
        return this.currentSlot = new ArrayMapEntry(this.source, this.nextIndex());
    }

    @Override
    public void remove()
    {
        // The parent removal runs first, then the entry is marked.
        super.remove();
        // marks the last returned entry as no longer backed by a slot
        this.currentSlot.index = -1;
    }

    @Override
    public Object next()
    {
        return this.createSlot();
    }

    public ContainerIterator(Buffer source, ValuesView values)
    {
        this(source);
    }

    public ContainerIterator(Buffer source)
    {
        super(source, null);
        this.source = source;
    }
}
