package unnamed;

/**
 * Exposes a scaled value, a weight, a name, a dead flag and a copy.
 */
public interface Measurable {
	double getScaledValue(double d1);

	boolean isDead();

	Measurable copy();

	String getName();

	double getWeight();
}
