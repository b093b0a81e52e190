package unnamed;

/** An entry the effect-entry comparator orders: by priority, then order (highest first), then name, then id. */
public class SortEntry {
    public int priority;
    public int order;
    public String name;
    public String id;
}
