package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * A block-state property holding a whole number from min to max, both included.
 */
public class IntProperty implements StateProperty {
    public String name;
    public ImmutableSet<Integer> values;

    public IntProperty(String name, int min, int max) {
        if (min < 0 || max <= min) {
            throw new IllegalArgumentException(name);
        }
        this.name = name;
        ImmutableSet.Builder<Integer> builder = ImmutableSet.builder();
        for (int i = min; i <= max; i++) {
            builder.add(i);
        }
        this.values = builder.build();
    }

    public static IntProperty of(String name, int min, int max) {
        return new IntProperty(name, min, max);
    }

    public static IntProperty create(String name, int min, int max) {
        return new IntProperty(name, min, max);
    }

    @Override
    public String describe(Comparable<?> value) {
        return value.toString();
    }

    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Collection<Integer> getEntries() {
        return this.values;
    }
}
