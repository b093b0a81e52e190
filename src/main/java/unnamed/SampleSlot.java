package unnamed;

/**
 * The slot a FloatSampler's value belongs to.
 */
public class SampleSlot {
}
