/*
 * Wraps a float array, stored as given, with an int cursor that starts at 1 and grows by one on
 * each advanceCursor call.
 */
package unnamed;

public class FloatSampleBuffer {
    public SampleSource source;
    public int cursor;
    public SampleFormat format;
    public float[] samples;

    public int getCursor() {
        return cursor;
    }
    public FloatSampleBuffer(float[] samples) {
        this.samples = samples;
        cursor = ~0x1fd4 & 0x915;
    }
    public float[] getSamples() {
        return samples;
    }
    public void advanceCursor() {
        cursor += 0x965 & ~0x59fe;
    }
}
