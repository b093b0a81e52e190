/*
 * Lets an implementation back the Map views with its own sources, since values, entrySet and
 * keySet each return the matching source method's result.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface PropertyMap2  extends ObjectSlot, Map {

    @Override
    default Collection values() {
        return valueSource();
    }

    @Override
    default Set entrySet() {
        return entrySource();
    }

    @Override
    default Set keySet() {
        return keySource();
    }


    TypedSet entrySource();
    TypedCollection valueSource();
    TypedSet keySource();
    TypedSet entrySetSource();
}
