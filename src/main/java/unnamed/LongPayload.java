package unnamed;

/** An event that carries one long value to its listeners. */
public class LongPayload {
    public long value;

    public LongPayload(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }
}
