package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * A block-state property that is either true or false.
 */
public class BooleanProperty implements StateProperty {
    public static ImmutableSet<Boolean> VALUES = ImmutableSet.of(Boolean.TRUE, Boolean.FALSE);

    public String name;

    public BooleanProperty(String name) {
        this.name = name;
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public String describe(Comparable<?> value) {
        return value.toString();
    }

    @Override
    public Class<?> getValueType() {
        return Boolean.class;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Collection<Boolean> getEntries() {
        return VALUES;
    }
}
