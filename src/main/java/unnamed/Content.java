package unnamed;

/** A short text value as a packet carries it. */
public class Content {
    public String value;

    public Content(String value) {
        this.value = value;
    }

    public static Content of(String value) {
        return new Content(value);
    }

    public String asString() {
        return this.value;
    }
}
