package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The dynamic lights by entity id, with the list of all of them for the per-block sums. */
public class EffectList {
    public Map<Integer, ActiveEffect> map = new HashMap<>();
    public List<ActiveEffect> effects = new ArrayList<>();

    public int size() {
        return map.size();
    }

    public ActiveEffect get(int id) {
        return map.get(id);
    }

    public ActiveEffect put(int id, ActiveEffect effect) {
        ActiveEffect old = map.put(id, effect);
        if (old != null) {
            effects.remove(old);
        }
        effects.add(effect);
        return old;
    }

    public ActiveEffect remove(int id) {
        ActiveEffect old = map.remove(id);
        if (old != null) {
            effects.remove(old);
        }
        return old;
    }

    /** The live list; callers hold the map's lock while they read it. */
    public List<ActiveEffect> getEffects() {
        return effects;
    }

    public void clearEntries() {
        map.clear();
        effects.clear();
    }
}
