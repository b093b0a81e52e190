package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The states a block can take: one state for every combination of its properties' values. A block
 * builds this once; getBaseState is the state with each property at its first value.
 */
public class StateDefinition {
    public Object owner;
    public ImmutableList<Describable> properties;
    public ImmutableList<State> validStates;
    public Map<Map<Describable, Comparable>, State> byValues = Maps.newHashMap();

    /** @param owner the block whose states these are; the properties are kept in name order */
    public StateDefinition(Object owner, Describable... properties) {
        this.owner = owner;
        this.properties = Ordering.from(new DescribableComparator(this)).immutableSortedCopy(java.util.Arrays.asList(properties));
        List<State> states = new ArrayList<>();
        build(0, new LinkedHashMap<>(), states);
        this.validStates = ImmutableList.copyOf(states);
    }

    private void build(int index, LinkedHashMap<Describable, Comparable> values, List<State> states) {
        if (index == this.properties.size()) {
            State state = new State(this, ImmutableMap.copyOf(values));
            this.byValues.put(state.values, state);
            states.add(state);
            return;
        }
        Describable property = this.properties.get(index);
        for (Comparable<?> value : property.getEntries()) {
            values.put(property, value);
            build(index + 1, values, states);
        }
        values.remove(property);
    }

    public BlockState getBaseState() {
        return this.validStates.get(0);
    }

    public BlockState baseState() {
        return this.getBaseState();
    }

    public Collection<State> getTiles() {
        return this.validStates;
    }

    /** Every state of the block, the first of which the ores compare their drop against. */
    public Collection<State> getEntries() {
        return this.validStates;
    }

    public Collection<Describable> getProperties() {
        return this.properties;
    }

    public Object getSubjectType() {
        return this.owner;
    }

    /** One state; equal values give the same instance, so states compare with ==. */
    public static class State extends AbstractCellMap {
        public StateDefinition definition;
        public ImmutableMap<Describable, Comparable> values;

        public State(StateDefinition definition, ImmutableMap<Describable, Comparable> values) {
            this.definition = definition;
            this.values = values;
        }

        @Override
        public Block getBlock() {
            return (Block) this.definition.owner;
        }

        @Override
        public Map getProperties() {
            return this.values;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getValue(Describable property) {
            if (!this.values.containsKey(property)) {
                throw new IllegalArgumentException(property.getName());
            }
            return (T) this.values.get(property);
        }

        @Override
        public BlockState withValue(Describable property, Comparable value) {
            if (!this.values.containsKey(property) || !property.getEntries().contains(value)) {
                throw new IllegalArgumentException(property.getName());
            }
            if (value.equals(this.values.get(property))) {
                return this;
            }
            Map<Describable, Comparable> changed = new LinkedHashMap<>(this.values);
            changed.put(property, value);
            return this.definition.byValues.get(changed);
        }

        /** The next value of the property, after the last the first (the state base's step). */
        @Override
        public BlockState cycle(Describable property) {
            return withValue(property, (Comparable) AbstractCellMap.findNext(property.getEntries(), getValue(property)));
        }
    }
}
