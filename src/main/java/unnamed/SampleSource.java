package unnamed;

/**
 * What a sample is taken for; SampleWindow records the current one beside each sample it adds.
 */
public class SampleSource {
    /** The source samples are being taken for now; null when none is set. */
    public static SampleSource current;
}
