package unnamed;

/** A name with a float value, such as a joint and its weight. */
public class NamedValue {
    public String name;
    public float value;

    public NamedValue(String name, float value) {
        this.name = name;
        this.value = value;
    }
}
