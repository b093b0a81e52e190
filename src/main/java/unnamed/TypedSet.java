package unnamed;

import java.util.Iterator;
import java.util.Set;

/** A set whose iteration goes through createIterator, as the hash maps hand out their key and entry sets. */
public interface TypedSet extends Set, TypedCollection {

    @Override
    Object[] toArray(Object[] array);

    @Override
    default Iterator iterator() {
        return this.createIterator();
    }
}
