package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values an entity keeps by number for its watchers; slot 10 of a dropped item holds its stack. */
public class DataTracker {
    public Map<Integer, Object> values = new HashMap<>();

    public void set(int id, Object value) {
        values.put(id, value);
    }

    /** The stack kept under the number, or null. */
    public EffectInstance lookup(int id) {
        Object value = values.get(id);
        return value instanceof EffectInstance ? (EffectInstance) value : null;
    }
}
