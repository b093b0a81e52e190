package unnamed;

/**
 * Supplies a float value together with its slot and scale.
 */
public interface FloatSampler {
	float getValue();

	SampleSlot getSlot();

	float getScale();
}
