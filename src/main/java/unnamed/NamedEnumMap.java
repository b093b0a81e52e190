/*
 * A named property whose allowed values are a fixed set of enum constants, each of which must
 * implement Named. Every factory method funnels into the Collection constructor: the class-only
 * forms take all of the enum's constants, the predicate forms keep only those the predicate
 * accepts, and the varargs forms take the given constants. The constructor keeps an immutable copy
 * of the values and fills nameToValue from each constant's getName(). describe() and lookup() map
 * a constant back to that name.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

public class NamedEnumMap<T> extends TypedName {
    public StateHolder stateHolder;
    public PropertyContainer container;
    public ValueSerializer serializer;
    public ImmutableSet constants;
    public ValueParser parser;
    public Map nameToValue = Maps.newHashMap();
    public PropertyListener listener;
    public PropertyCache cache;

    public static NamedEnumMap of(String name, Class valueClass) {
        return NamedEnumMap.of(name, valueClass, Predicates.alwaysTrue());
    }

    public static NamedEnumMap of(String name, Class valueClass, Predicate predicate) {
        // Collections2.filter returns a filtered view, and ImmutableSet.copyOf in the constructor
        // reads it through once.
        Collection values = Collections2.filter(Lists.newArrayList(valueClass.getEnumConstants()), predicate);
        return NamedEnumMap.of(name, valueClass, values);
    }

    public static NamedEnumMap of(String name, Class valueClass, Collection values) {
        return new NamedEnumMap(name, valueClass, values);
    }

    public NamedEnumMap(String name, Class valueClass, Collection values) {
        super(name, valueClass);
        this.constants = ImmutableSet.copyOf(values);
        // Iterates the input rather than the deduplicated set, so a constant passed twice collides
        // with itself on its name and throws.
        for (Enum value : (Collection<Enum>) values) {
            // A value that does not implement Named fails here with a ClassCastException.
            Named named = (Named) value;
            String valueName = named.getName();
            if (!this.nameToValue.containsKey(valueName)) {
                this.nameToValue.put(valueName, value);
                continue;
            }
            // Two values sharing a name throw IllegalArgumentException; the entries added before
            // the clash stay in nameToValue.
            throw new IllegalArgumentException(CommandStrings.STRINGS[549] + valueName + ClientStrings.STRINGS[492]);
        }
    }

    @Override
    public Collection getEntries() {
        return this.constants;
    }

    public String describe(Enum value) {
        return ((Named) value).getName();
    }

    @Override
    public String describe(Comparable comparable) {
        // Any Comparable that is not an Enum fails this cast.
        return this.describe((Enum) comparable);
    }

    public static NamedEnumMap of(String name, Class valueClass, Enum ... values) {
        return NamedEnumMap.of(name, valueClass, Lists.newArrayList(values));
    }

    /**
     * The create overloads return exactly what the matching of overloads return.
     */
    public static NamedEnumMap create(String name, Class valueClass) {
        return NamedEnumMap.of(name, valueClass);
    }

    public static NamedEnumMap create(String name, Class valueClass, Predicate predicate) {
        return NamedEnumMap.of(name, valueClass, predicate);
    }

    public static NamedEnumMap create(String name, Class valueClass, Enum ... values) {
        return NamedEnumMap.of(name, valueClass, values);
    }

    /** The name the value is stored under. */
    public String lookup(Enum value) {
        return this.describe(value);
    }

}
