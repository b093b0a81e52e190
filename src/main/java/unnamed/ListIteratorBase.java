package unnamed;

import java.util.ListIterator;

/** A list iterator over a list the subclass reaches its own way. */
public abstract class ListIteratorBase implements ListIterator {
}
