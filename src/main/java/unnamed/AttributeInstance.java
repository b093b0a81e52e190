package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One attribute of an entity: its base value and the modifiers applied to it, at most one per
 * modifier UUID. Operation 0 adds to the base, operation 1 adds a multiple of the base, and
 * operation 2 multiplies the running total.
 */
public class AttributeInstance implements ObjectStore {
    /** The attribute this is the value of. */
    public Measurable attribute;
    public double baseValue;
    public Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public AttributeInstance(Measurable attribute) {
        this(attribute.getWeight());
        this.attribute = attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    public void applyModifier(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.getUniqueId())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.getUniqueId(), modifier);
    }

    public void removeModifier(AttributeModifier modifier) {
        modifiers.remove(modifier.getUniqueId());
    }

    /* The names the mobs set the base value and apply and remove modifiers by. */
    public void setSpeed(double baseValue) {
        setBaseValue(baseValue);
    }

    public void spawn(double baseValue) {
        setBaseValue(baseValue);
    }

    public void setWidth(double baseValue) {
        setBaseValue(baseValue);
    }

    public void addGoalTask(double baseValue) {
        setBaseValue(baseValue);
    }

    public void add(AttributeModifier modifier) {
        applyModifier(modifier);
    }

    public void remove(AttributeModifier modifier) {
        removeModifier(modifier);
    }

    /** The value with every modifier applied. */
    public double getTotal() {
        double value = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == 0) {
                value += modifier.getAmount();
            }
        }
        double total = value;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == 1) {
                total += value * modifier.getAmount();
            }
        }
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == 2) {
                total *= 1.0D + modifier.getAmount();
            }
        }
        return total;
    }

    /** The value with every modifier applied, under the name most callers use. */
    public double getValue() {
        return getTotal();
    }

    /* The attribute instance as its interface (ObjectStore) names the parts. */
    @Override
    public Measurable snapshot() {
        return this.attribute;
    }

    @Override
    public double getSpeed() {
        return this.baseValue;
    }

    @Override
    public boolean contains(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.getUniqueId());
    }

    @Override
    public void clear() {
        this.modifiers.clear();
    }

    /** The modifiers of one operation. */
    @Override
    public Collection getRange(int operation) {
        List<AttributeModifier> found = new ArrayList<>();
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getOperation() == operation) {
                found.add(modifier);
            }
        }
        return found;
    }

    @Override
    public AttributeModifier findById(UUID id) {
        return this.modifiers.get(id);
    }

    /** The modifiers as they stand now (a copy: the attribute packet keeps it while this map changes). */
    @Override
    public Collection values() {
        return new ArrayList<>(this.modifiers.values());
    }
}
