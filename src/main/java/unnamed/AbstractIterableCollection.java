/*
 * Supplies the bulk operations of a collection on top of one abstract method, createIterator,
 * which subclasses implement to return an IndexedIterator. iterator, legacyIterator, toArray,
 * retainAll, removeElement and toString each walk this collection through a fresh iterator, while
 * containsAll, addAll and removeAll walk the argument and delegate to contains, add and remove.
 * add here always throws UnsupportedOperationException, so addAll throws on any non-empty argument
 * unless a subclass overrides add. Removal goes through the iterator's remove, so it depends on
 * the subclass's iterator supporting it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractIterableCollection extends AbstractCollection implements TypedCollection {

   public CollectionSource source;
   public CollectionView view;

   @Override
   public abstract IndexedIterator createIterator();

   @Override
   @Deprecated
   public IndexedIterator legacyIterator() {
      return this.createIterator();
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean containsAll(Collection collection) {
      // Loops exactly size() times over the argument's iterator instead of asking hasNext; an
      // empty argument returns true without calling contains.
      int remaining = collection.size();
      Iterator iterator = collection.iterator();

      while(remaining-- != 0) {
         if(!this.contains(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean addAll(Collection collection) {
      boolean changed = false;
      Iterator iterator = collection.iterator();
      int remaining = collection.size();

      while(remaining-- != 0) {
         if(this.add(iterator.next())) {
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public boolean retainAll(Collection collection) {
      boolean changed = false;
      // The count is this collection's size taken before any removal, so each original element is
      // visited once even as elements are dropped through the iterator.
      int remaining = this.size();
      Iterator iterator = this.createIterator();

      while(remaining-- != 0) {
         if(!collection.contains(iterator.next())) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public boolean removeAll(Collection collection) {
      boolean changed = false;
      int remaining = collection.size();
      Iterator iterator = collection.iterator();

      while(remaining-- != 0) {
         if(this.remove(iterator.next())) {
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public boolean isEmpty() {
      return this.size() == 0;
   }

   @Override
   public Object[] toArray() {
      Object[] elements = new Object[this.size()];
      ArrayUtils.fill(this.createIterator(), elements);
      return elements;
   }

   @Override
   public Object[] toArray(Object[] elements) {
      int size = this.size();
      // A too-short array is replaced by a new one of the same runtime component type, e.g. a
      // String[0] argument with size 3 yields a new String[3].
      if(elements.length < size) {
         elements = (Object[])Array.newInstance(elements.getClass().getComponentType(), size);
      }

      ArrayUtils.fill(this.createIterator(), elements);
      // When the given array is longer, the slot right after the last element is set to null, e.g.
      // size 2 in a length-5 array nulls index 2 and leaves indexes 3 and 4 untouched.
      if(size < elements.length) {
         elements[size] = null;
      }

      return elements;
   }

   @Override
   public boolean remove(Object element) {
      // Matching is by identity through removeElement, not by equals, and only the first identical
      // element is removed.
      return this.removeElement(element);
   }

   // Removes the first element identical (==) to the given one.
   public boolean removeElement(Object element) {
      IndexedIterator iterator = this.createIterator();

      while(iterator.hasNext()) {
         if(element == iterator.next()) {
            iterator.remove();
            return true;
         }
      }

      return false;
   }

   @Override
   public Iterator iterator() {
      return this.createIterator();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      IndexedIterator iterator = this.createIterator();
      int remaining = this.size();
      boolean first = true;
      builder.append(ErrorMessages.STRINGS[836]);

      while(remaining-- != 0) {
         if(first) {
            first = false;
         } else {
            builder.append(Messages.STRINGS[51]);
         }

         Object element = iterator.next();
         // A collection that contains itself prints a fixed placeholder for that element instead
         // of recursing into its own toString.
         if(this == element) {
            builder.append(ErrorMessages.STRINGS[837]);
         } else {
            builder.append(String.valueOf(element));
         }
      }

      builder.append(FactorStrings.STRINGS[23]);
      return builder.toString();
   }

}
