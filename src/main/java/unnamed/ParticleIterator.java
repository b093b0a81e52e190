package unnamed;

import java.util.Iterator;

/**
 * An iterator that the collection views hand out; raw, as its users treat its elements as Object.
 */
public interface ParticleIterator extends IndexedIterator {
}
