/*
 * Walks a BackingList in both directions from a start position. cursor sits between elements, and
 * lastRet is the index last returned by next or previous, or -1 when none is eligible. remove and
 * set act on lastRet, so each needs a preceding next or previous. remove and add reset lastRet to
 * -1, so neither remove nor set can follow them without another move. Every call reads or edits
 * the backing list directly, so size changes show in hasNext at once.
 */
package unnamed;

import java.util.NoSuchElementException;

public class SubListIterator extends AbstractListIterator {
   public BackingList backingList;
   public ListOwner parent;
   public int index;
   public int cursor;
   public int lastRet;
   public ListContext context;

   public SubListIterator(BackingList list, int start) {
      super();
      this.backingList = list;
      this.index = start;
      this.cursor = this.index;
      // -1 marks that nothing has been returned yet, so remove and set throw until next or
      // previous runs.
      this.lastRet = ~0 & ~0;
   }

   @Override
   public boolean hasNext() {
      return this.cursor < this.backingList.size() ? (0x4609 & ~0x7fac) != 0 : (~0x5efb & 0x1842) != 0;
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         BackingList list = this.backingList;
         int position = this.cursor;
         this.cursor = position + (0x301 & 0x300d);
         this.lastRet = position;
         return list.get(position);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      if (this.lastRet == (~0 & ~0)) {
         throw new IllegalStateException();
      } else {
         this.backingList.remove(this.lastRet);
         // After next, lastRet is cursor minus one, so removing it shifts later elements left and
         // cursor drops by one. For example, cursor 3 and lastRet 2 give cursor 2. After previous,
         // lastRet equals cursor, so cursor stays where it is.
         if (this.lastRet < this.cursor) {
            this.cursor -= 0x1b & ~0x363e;
         }

         this.lastRet = ~0 & ~0;
      }
   }

   @Override
   public int nextIndex() {
      return this.cursor;
   }

   @Override
   public int previousIndex() {
      return this.cursor - (0xc41 & ~0x7fd2);
   }

   @Override
   public Object previous() {
      if (this.hasPrevious()) {
         BackingList list = this.backingList;
         int position = this.cursor - (0x10a5 & 0x2401);
         this.cursor = position;
         this.lastRet = position;
         return list.get(position);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public boolean hasPrevious() {
      return this.cursor > 0 ? (0x2581 & 0x1001) != 0 : (0x4cc2 & 0x1218) != 0;
   }

   @Override
   public void set(Object element) {
      if (this.lastRet == (~0 & ~0)) {
         throw new IllegalStateException();
      } else {
         this.backingList.set(this.lastRet, element);
      }
   }

   @Override
   public void add(Object element) {
      BackingList list = this.backingList;
      int position = this.cursor;
      // The cursor moves past the inserted element, so a following next returns the element that
      // was after the insertion point.
      this.cursor = position + (0x1211 & ~0x76dc);
      list.add(position, element);
      this.lastRet = ~0 & ~0;
   }
}
