package unnamed;

import java.util.Collection;

/** One attribute in an entity properties packet (NamedEntryList): its name, base value and modifiers. */
public class WeightedGroup {
    public NamedEntryList parent;
    public Collection items;
    public TreeCrownFeature feature;
    public String name;
    public double weight;
    public ChaseTargetGoal goal;

    public WeightedGroup(NamedEntryList parent, String name, double weight, Collection items) {
        this.parent = parent;
        this.name = name;
        this.weight = weight;
        // The collection is stored as passed, not copied; getItems returns this same instance.
        this.items = items;
    }

    public Collection<AttributeModifier> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public double getWeight() {
        return weight;
    }
}
