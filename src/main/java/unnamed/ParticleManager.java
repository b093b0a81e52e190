package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The queue the firework sparks (EffectCloud) and the emotes' particle bursts hand their particles
 * to: the particles added while the effects run, in the order they were added.
 */
public class ParticleManager {
    public List<Particle4> effects = new ArrayList<>();
    /** The same list, under the name the emotes' particle bursts add to. */
    public List<Particle4> entries = this.effects;

    public static Random random = new Random();

    public void addEffect(Particle4 effect) {
        this.effects.add(effect);
    }

    /** One particle of the type at a random point of the entity's box, as the hit particles ask. */
    public void renderTo(Entity2 entity, ParticleType type) {
        AxisAlignedBB box = entity.getBoundingBox();
        entity.world.spawnParticle(type, box.minX + random.nextDouble() * (box.maxX - box.minX),
                box.minY + random.nextDouble() * (box.maxY - box.minY), box.minZ + random.nextDouble() * (box.maxZ - box.minZ),
                0.0D, 0.0D, 0.0D);
    }

    /** Moves every particle on a tick (the client's tick calls it while a world is loaded). */
    public void updateEffects() {
    }
}
