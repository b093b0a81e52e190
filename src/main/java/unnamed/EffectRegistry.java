/*
 * Keeps KeyedEffect entries in a concurrent map keyed by each effect's key, and empties it
 * whenever a ResourceSet event arrives, so effects must be registered again after a reload. update
 * and configure look an effect up by key and pass the tick count multiplied by 50, e.g. 4 ticks
 * become 200. An unknown key gives a null lookup and a NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class EffectRegistry extends AbstractRegistry implements EventSubscriber {

    public RegistryBinding registry;
    public ValueProvider2 listener;
    public LabelWidget2 cache;
    public ParticleSpawnGoal handler;
    public EntryLookup lookup;

    public EffectRegistry() {
        subscribe(ResourceSet.class, (Consumer<ResourceSet>) this::onReload);
    }

    public void onReload(ResourceSet registry) {
        getEntries().clear();
    }

    @Override
    public Map createEntries() {
        return new ConcurrentHashMap<String, KeyedEffect>();
    }

    public void update(String key, double dX, double dY, double dZ, double v, int ticks) {
        ((KeyedEffect) getEntries().get(key)).update(dX, dY, dZ, v, ticks * 50);
    }

    public void register(KeyedEffect effect) {
        // A repeated key replaces the earlier effect.
        getEntries().put(effect.getKey(), effect);
    }

    public void configure(String key, double dX, double dY, double dZ, double v, int ticks, boolean visible, boolean muted, int priority) {
        KeyedEffect effect = (KeyedEffect) getEntries().get(key);
        effect.update(dX, dY, dZ, v, ticks * 50);
        effect.setVisible(visible);
        effect.setMuted(muted);
        effect.setPriority(priority);
    }

    public boolean remove(String key) {
        return getEntries().remove(key) != null;
    }
}
