/*
 * Converts an iterable of iterables into typed arrays and mapped views: toObjectIterable copies
 * the outer elements into an Iterable[] with toArray, wraps it in a CompositeIterable with Object
 * as component type, then maps each result through ArrayToListFunction using Guava's
 * Iterables.transform.
 */
package unnamed;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.lang.reflect.Array;
import java.util.List;

public class IterableArrays {
    public ConditionalTextSupplier first;
    public BoxRenderer second;
    public Tracker third;
    public Cache fourth;
    public ChunkEdgeTask fifth;
    public WorldFeatureGen sixth;

    public static Iterable toObjectIterable(Iterable elements) {
        return transformElements(toTypedIterable(Object.class, elements));
    }

    public static Iterable transformElements(Iterable array) {
        return Iterables.transform(array, new ArrayToListFunction());
    }

    public static Object[] toArray(Class arrayElementType, Iterable collection) {
        List list = Lists.newArrayList();
        for (Object object : collection) {
            list.add(object);
        }
        // Because the array passed in is already sized to the list, toArray fills and returns it,
        // so the result has the requested runtime element type; empty input gives a zero-length
        // array.
        return list.toArray(newInstanceArray(arrayElementType, list.size()));
    }

    public static Iterable toTypedIterable(Class componentType, Iterable array) {
        // The cast holds because toArray builds an Iterable[]; a non-Iterable element fails with
        // ArrayStoreException during the copy.
        return new CompositeIterable(componentType, (Iterable[]) toArray(Iterable.class, array), null);
    }

    public static Object[] newInstanceArray(Class arrayElementType, int length) {
        return (Object[]) Array.newInstance(arrayElementType, length);
    }

    public static Object[] newArray(Class arrayElementType, int length) {
        return newInstanceArray(arrayElementType, length);
    }
}
