package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue the firework sparks (EffectCloud) hand their trailing sparks to: the particles added
 * while the effects run, in the order they were added.
 */
public class ParticleManager {
    public List<Particle4> effects = new ArrayList<>();

    public void addEffect(Particle4 effect) {
        this.effects.add(effect);
    }
}
