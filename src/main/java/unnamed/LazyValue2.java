/*
 * Caches the result of the abstract compute in value, produced on the first synchronized get and
 * returned unchanged afterwards.
 */
package unnamed;

/**
 * Lazy evaluated value
 */
public abstract class LazyValue2 {

    public boolean initialized = (1 & 0) != 0;
    public Object value;
    public WorldEntry world;
    public LabeledEntry entry;
    public ValueHolder holder;
    public ValueSource source;

    /** Computes the value */
    public abstract Object compute();

    /** The value */
    public synchronized Object get() {
        if (!initialized) {
            // Set before compute runs, so a recursive get from inside compute returns the still
            // unset value.
            initialized = (0 == 0);
            value = compute();
        }
        return value;
    }
}
