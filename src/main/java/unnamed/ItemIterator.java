/*
 * Iterates a buffer by handing out one shared entry whose index follows the current position;
 * next() and nextEntry() both return that same object.
 */
package unnamed;

public class ItemIterator extends BufferedIterator implements IndexedIterator {
   public Buffer buffer;
   public ArrayMapEntry entry;
   public IterationContext context;
   public IterationOwner owner;
   public IterationSource source;

   public ItemIterator(Buffer buffer) {
      super(buffer, (ValuesView)null);
      this.buffer = buffer;
      this.entry = new ArrayMapEntry(this.buffer);
   }

   public ItemIterator(Buffer buffer, IteratorAccessMarker marker) {
      this(buffer);
   }

   /**
    * Reuses the single entry made in the constructor, so a caller holding an earlier result sees
    * its index change on the next call.
    */
   public ArrayMapEntry nextEntry() {
      this.entry.index = this.currentIndex();
      return this.entry;
   }

   @Override
   public Object next() {
      return this.nextEntry();
   }
}
