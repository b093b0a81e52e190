package unnamed;

import java.util.Collection;

/** A block state property: its name, the class of its values, the values it may take and each value's name. */
public abstract class TypedName implements StateProperty {
    public String name;
    public Class valueClass;

    public TypedName(String name, Class valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Class getValueType() {
        return this.valueClass;
    }

    @Override
    public abstract Collection getEntries();

    @Override
    public abstract String describe(Comparable value);
}
