package unnamed;

import java.util.Collection;

/** A block state property: its name, the class of its values, the values it may take and each value's name. */
public abstract class TypedName {
    public String name;
    public Class valueClass;

    public TypedName(String name, Class valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public abstract Collection getEntries();

    public abstract String describe(Comparable value);
}
