package unnamed;

import java.util.Collection;

/** One attribute in an entity properties packet (NamedEntryList): its name, base value and modifiers. */
public class WeightedGroup {
    public NamedEntryList owner;
    public String name;
    public double weight;
    public Collection<AttributeModifier> items;

    public WeightedGroup(NamedEntryList owner, String name, double weight, Collection<AttributeModifier> items) {
        this.owner = owner;
        this.name = name;
        this.weight = weight;
        this.items = items;
    }

    public String getName() {
        return this.name;
    }

    public double getWeight() {
        return this.weight;
    }

    public Collection<AttributeModifier> getItems() {
        return this.items;
    }
}
