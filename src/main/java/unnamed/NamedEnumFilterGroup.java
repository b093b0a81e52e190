/*
 * Builds named groups of Direction values. of takes every value and ofFiltered keeps only those
 * passing a predicate; both pass the result through create into the NamedEnumMap constructor.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;

public class NamedEnumFilterGroup extends NamedEnumMap {

    public NamedEnumFilterGroup(String name, Collection<Direction> values) {
        super(name, Direction.class, values);
    }

    public static NamedEnumFilterGroup of(String name) {
        return ofFiltered(name, Predicates.alwaysTrue());
    }

    public static NamedEnumFilterGroup ofFiltered(String name, Predicate<Direction> filter) {
        // Collections2.filter returns a live view over the fresh list rather than a copy, so the
        // predicate runs each time the view is iterated or sized.
        return create(name, Collections2.filter(Lists.newArrayList(Direction.values()), filter));
    }

    public static NamedEnumFilterGroup create(String name, Collection<Direction> values) {
        return new NamedEnumFilterGroup(name, values);
    }

    public ClusterFeature elements;
    public ValueSource defaultValue;
    public TransformNode sortOrder;
    public HostListMessage displayName;
    public TagKeyType tagKey;
}
