package unnamed;

/**
 * Supplies a float value together with its name (a chat component) and scale.
 */
public interface FloatSampler {
	float getValue();

	ElementChain getSlot();

	float getScale();
}
