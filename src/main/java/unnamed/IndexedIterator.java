package unnamed;

import java.util.Iterator;

/**
 * Raw Iterator, so next returns Object and callers must cast.
 */
public interface IndexedIterator extends Iterator {

    int indexAt(int index);

}
