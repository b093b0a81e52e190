package unnamed;

/** An entry sorted by priority (higher first), then key, then alias. */
public class EntryItem {
    public int priority;
    public String key;
    public String alias;

    public EntryItem(int priority, String key, String alias) {
        this.priority = priority;
        this.key = key;
        this.alias = alias;
    }
}
