/*
 * Pairs two iterables element by element into a map; zip uses a LinkedHashMap, so entries keep the
 * keys' order.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapBuilder
{
    public EntryCache entryCache;
    public EntrySorter entrySorter;
    
    public static <T, E> Map<T, E> zip(final Iterable<T> keys, final Iterable<E> values) {
        return zipInto(keys, values, Maps.newLinkedHashMap());
    }
    
    public static <T, E, Map_T extends Map<T, E>> Map_T zipInto(final Iterable<T> keys, final Iterable<E> values, final Map_T map) {
        final Iterator<T> iterator = keys.iterator();
        final Iterator<E> iterator2 = values.iterator();
        while (iterator.hasNext()) {
            map.put(iterator.next(), iterator2.next());
        }
        // Unequal lengths fail. Running out of values makes next() throw inside the loop, and
        // leftover values throw here, e.g. keys [a, b] with values [1, 2, 3]. A repeated key keeps
        // its last value.
        if (iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        return map;
    }
}
