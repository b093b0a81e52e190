/*
 * Extends List with index-range and array operations, and routes the java.util views to its own
 * abstract methods. listIterator() goes to listIteratorEnd, listIterator(int) to listIteratorFrom,
 * iterator and createIterator to basicIterator, and subList to subRange. An implementer supplies
 * those methods and gets the standard signatures.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public interface ItemList extends Comparable, List, TypedCollection
{
    void removeRange(final int from, final int to);
    
    @Deprecated
    ItemList slice(final int from, final int to);
    
    @Override
    default ListIterator listIterator() {
        return this.listIteratorEnd();
    }
    
    @Override
    default IndexedIterator createIterator() {
        return this.basicIterator();
    }
    
    /**
     * iterator and createIterator both return basicIterator, so they share one traversal.
     */
    @Override
    default Iterator iterator() {
        return this.basicIterator();
    }
    
    @Deprecated
    ExtendedListIterator legacyListIterator();
    
    @Override
    default ListIterator listIterator(final int index) {
        return this.listIteratorFrom(index);
    }
    
    void fillArrayRange(final int index, final Object[] array, final int offset, final int length);
    
    /**
     * subRange returns an ItemList, which is also a List, so no wrapping is needed.
     */
    @Override
    default List subList(final int from, final int to) {
        return this.subRange(from, to);
    }
    
    void removeAt(final int index);
    
    void insertArray(final int index, final Object[] array);
    
    ItemList subRange(final int from, final int to);
    
    ExtendedListIterator basicIterator();
    
    ExtendedListIterator listIteratorFrom(final int index);
    
    void copyArrayRange(final int index, final Object[] array, final int offset, final int length);
    
    ExtendedListIterator listIteratorEnd();
    
    @Deprecated
    ExtendedListIterator legacyListIteratorAt(final int index);
}
