package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue the firework sparks (EffectCloud) and the emotes' particle bursts hand their particles
 * to: the particles added while the effects run, in the order they were added.
 */
public class ParticleManager {
    public List<Particle4> effects = new ArrayList<>();
    /** The same list, under the name the emotes' particle bursts add to. */
    public List<Particle4> entries = this.effects;

    public void addEffect(Particle4 effect) {
        this.effects.add(effect);
    }
}
