package unnamed;

import java.util.Collection;
import java.util.UUID;

/**
 * Holds AttributeModifier entries, found by UUID, alongside a separate speed value.
 */
public abstract interface ObjectStore
{
	public abstract Measurable snapshot();

	public abstract double getSpeed();

	public abstract void setSpeed(double speed);

	public abstract boolean contains(AttributeModifier weight);

	public abstract double getTotal();

	/** The value with every modifier applied. */
	public abstract double getValue();

	/** The navigator's spelling of getValue (the follow range it searches within). */
	public default double getY() {
		return this.getValue();
	}

	public abstract void add(AttributeModifier weight);

	public abstract void remove(AttributeModifier weight);

	public abstract void clear();

	public abstract Collection getRange(int index);

	public abstract AttributeModifier findById(UUID id);

	public abstract Collection values();
}
