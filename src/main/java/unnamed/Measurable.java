package unnamed;

/**
 * Exposes a scaled value, a weight, a name, a dead flag and a copy.
 */
public interface Measurable {
	double getScaledValue(double d1);

	boolean isDead();

	/** Whether the value is watched (sent to clients); the attribute map's spelling of isDead. */
	default boolean isVisible() {
		return this.isDead();
	}

	Measurable copy();

	String getName();

	double getWeight();
}
