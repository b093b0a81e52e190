package unnamed;

import java.util.Collection;

public class WeightedItem {
    public NamedEntryList parent;
    public Collection items;
    public TreeCrownFeature feature;
    public String name;
    public double weight;
    public ChaseTargetGoal goal;

    public WeightedItem(NamedEntryList parent, String name, double weight, Collection items) {
        this.parent = parent;
        this.name = name;
        this.weight = weight;
        // The collection is stored as passed, not copied; getItems returns this same instance.
        this.items = items;
    }

    public Collection getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public double getWeight() {
        return weight;
    }
}
