package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * View over backingList. The size field holds the exclusive end index into backingList, not the
 * length. For example, offset 2 and size 5 cover backing elements 2 to 4, and size() is 3. Every
 * write goes through to backingList and shifts that end index to match.
 */
public class SubList extends BaseList implements Serializable {
   public KeyTrigger root;
   public ListAccess access;
   public int offset;
   public ItemList backingList;
   public int size;
   public static long serialVersionUID = -7046029254386353129L;
   public HoverOverlay owner;
   public ListContext context;
   public static boolean verbose = false;
   public ListState state;

   @Override
   public ExtendedListIterator listIteratorFrom(int index) {
      this.checkIndex(index);
      return new ListItr2(this, index);
   }

   @Override
   public boolean remove(Object element) {
      // Only the first match is removed. When there is no match, the list is left unchanged and
      // false is returned.
      int index = this.indexOf(element);
      if (index == -1) {
         return false;
      } else {
         this.remove(index);
         return true;
      }
   }

   /**
    * Replaces the element at the specified position in this list with
    * the specified element (optional operation).
    */
   @Override
   public Object set(int index, Object element) {
      this.checkElement(index);
      // View indexes are shifted by offset before reaching backingList, as in every access here.
      return this.backingList.set(this.offset + index, element);
   }

   @Override
   public ListIterator listIterator() {
      return super.baseListIterator();
   }

   public SubList(ItemList backingList, int offset, int size) {
      this.backingList = backingList;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public ItemList subListRange(int from, int to) {
      this.checkIndex(from);
      this.checkIndex(to);
      if (from > to) {
         // A range with from equal to to is allowed and gives an empty view.
         throw new IllegalArgumentException(MessageStrings.strings[469] + from + MessageStrings.strings[470] + to + ClientStrings.STRINGS[45]);
      } else {
         // The third argument is the end index, so the nested view has length to - from and wraps
         // this view rather than backingList. Writes therefore pass through both layers.
         return new SubList(this, from, to);
      }
   }

   @Override
   public Iterator iterator() {
      return super.baseIterator();
   }

   public void checkPermission() {
   }

   @Override
   public void add(int index, Object element) {
      this.checkIndex(index);
      this.backingList.add(this.offset + index, element);
      ++this.size;
   }

   /**
    * Removes all of the elements from this list (optional operation).
    * The list will be empty after this call returns.
    */
   @Override
   public void clear() {
      // Uses size(), the view length, so only this view's elements are removed.
      this.removeRange(0, this.size());
   }

   /**
    * Appends the specified element to the end of this list (optional
    * operation).
    */
   @Override
   public boolean add(Object element) {
      // Inserting at the end index appends just past the view's last element inside backingList.
      this.backingList.add(this.size, element);
      ++this.size;
      return true;
   }

   @Override
   public void fillArrayRange(int from, Object[] array, int arrayOffset, int length) {
      this.checkIndex(from);
      // The requested range must end within the view's length.
      if (from + length > this.size()) {
         throw new IndexOutOfBoundsException(MessageStrings.strings[472] + from + length + MessageStrings.strings[467] + this.size() + ClientStrings.STRINGS[45]);
      } else {
         this.backingList.fillArrayRange(this.offset + from, array, arrayOffset, length);
      }
   }

   @Override
   public void copyArrayRange(int index, Object[] array, int arrayOffset, int length) {
      this.checkIndex(index);
      this.backingList.copyArrayRange(this.offset + index, array, arrayOffset, length);
      // The end index grows only after the backing call returns, so a throwing call leaves it
      // unchanged.
      this.size += length;
   }

   /**
    * Inserts all of the elements in the specified collection into this
    * list at the specified position (optional operation).  Shifts the
    * element currently at that position (if any) and any subsequent
    * elements to the right (increases their indices).  The new elements
    * will appear in this list in the order that they are returned by the
    * specified collection's iterator.
    */
   @Override
   public boolean addAll(int index, Collection collection) {
      this.checkIndex(index);
      // The end index grows before the backing call. It therefore rises by collection.size() even
      // if addAll throws or returns false.
      this.size += collection.size();
      return this.backingList.addAll(this.offset + index, collection);
   }

   @Override
   public List subList(int from, int to) {
      return this.subListRange(from, to);
   }

   /**
    * Removes from this list all of the elements whose index is between
    * <code>fromIndex</code>, inclusive, and <code>toIndex</code>,
    * exclusive.  Shifts any succeeding elements to the left (reduces
    * their index).
    */
   @Override
   public void removeRange(int from, int to) {
      this.checkIndex(from);
      this.checkIndex(to);
      this.backingList.removeRange(this.offset + from, this.offset + to);
      // Removing 2 to 5 lowers the end index by 3.
      this.size -= to - from;
   }

   /**
    * Returns a list iterator of the elements in this list (in proper
    * sequence), starting at the specified position in the list.
    */
   @Override
   public ListIterator listIterator(int index) {
      return this.listIteratorFrom(index);
   }

   @Override
   public int compareTo(Object other) {
      // A non-List argument fails the cast with ClassCastException.
      return super.compareTo((List)other);
   }

   /**
    * Returns the element at the specified position in this list.
    */
   @Override
   public Object get(int index) {
      this.checkElement(index);
      return this.backingList.get(this.offset + index);
   }

   @Override
   public IndexedIterator createIterator() {
      return super.baseIterator();
   }

   /**
    * Returns the number of elements in this list.
    */
   @Override
   public int size() {
      return this.size - this.offset;
   }

   /**
    * Removes the element at the specified position in this list.
    * Shifts any subsequent elements to the left (subtracts one from their
    * indices).  Returns the element that was removed from the list.
    */
   @Override
   public Object remove(int index) {
      this.checkElement(index);
      // The end index drops before the backing removal, so it has already shrunk if that call
      // throws.
      --this.size;
      return this.backingList.remove(this.offset + index);
   }
}
