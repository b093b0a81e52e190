package unnamed;

import java.util.Collection;
import java.util.UUID;

/**
 * Holds ModifierWeight entries, found by UUID, alongside a separate speed value.
 */
public abstract interface ObjectStore
{
	public abstract RequirementKey snapshot();

	public abstract double getSpeed();

	public abstract void setSpeed(double speed);

	public abstract boolean contains(ModifierWeight weight);

	public abstract double getTotal();

	public abstract void add(ModifierWeight weight);

	public abstract void remove(ModifierWeight weight);

	public abstract void clear();

	public abstract Collection getRange(int index);

	public abstract ModifierWeight findById(UUID id);

	public abstract Collection values();
}
