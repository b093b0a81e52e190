package unnamed;

import java.util.Iterator;

/**
 * Raw Iterator, so next returns Object and callers must cast.
 */
public interface IndexedIterator extends Iterator {

    /** Steps over up to n elements and gives how many it stepped over. */
    default int skip(int n) {
        int skipped = 0;
        while (skipped < n && this.hasNext()) {
            this.next();
            ++skipped;
        }
        return skipped;
    }

}
