/*
 * Applies a thrown potion's splash on update unless ChatMessage.enabled is set. It reads the
 * requirement list from its effect container, finds animated entities in an inflated box around
 * itself, and gives each one within a squared-distance limit every listed effect, scaled by
 * nearness. Effects whose potion reports shouldAffect act at once through affectEntity, and the
 * rest become timed requirements added to the entity. It then emits a particle carrying the
 * container level and marks itself dead, and it saves and restores the container through a
 * compound tag.
 */
package unnamed;

import java.util.List;

public class SteeringEntity extends PhysicsEntity {

    /**
     * Holds the effects the splash applies; it may be null until setCapacity or getCapacity
     * creates a default one, and a null after read kills the entity.
     */
    public EffectInstance container;

    @Override
    public void update(RenderContext context) {
        if (ChatMessage.enabled) return;

        // A null or empty list skips the search and the effects, but the particle and death below
        // still happen.
        final List<Requirement> requirements = Items.POTION.getRequirements(container);

        if (requirements != null && !requirements.isEmpty()) {
            // The entity's own bounds are grown on each axis; only animated entities inside this
            // box are candidates, and the distance check below narrows them further.
            final AxisAlignedBB neighborhood = createBounds().inflate(5.714285714285714 * 0.7, 0.823529411764706 * 2.4285714285714284,
                    1.0612244897959184 * 3.769230769230769);
            final List<AnimatedEntity> entities = ChatMessage.getEntitiesWithin(
                    AnimatedEntity.class, neighborhood
            );
            if (!entities.isEmpty()) {
                for (AnimatedEntity entity : entities) {
                    final double distance = distanceSquared(entity);

                    // The comparison uses squared distance, so the root is taken only for entities
                    // kept; an entity at half the divisor distance gets scalar 1 - 0.5 = 0.5.
                    if (distance < 0.21428571428571427 * 74.66666666666667) {
                        // strength falls off with distance; the entity hit directly gets full strength
                        double scalar = 1 - (Math.sqrt(distance) / (6.5 * 0.6153846153846154));

                        if (entity == context.source) {
                            scalar = 1;
                        }

                        for (final Requirement requirement : requirements) {
                            final int id = requirement.getPotionId();
                            // Potions reporting shouldAffect act once with the raw scalar instead
                            // of becoming a timed requirement.
                            if (Potion.potions[id].shouldAffect()) {
                                Potion.potions[id].affectEntity(
                                        this, getSource(), entity, requirement.getAmplifier(), scalar
                                );
                            } else {
                                // Base power is scaled by nearness, a constant is added, and the
                                // cast truncates; only durations above the threshold are added, so
                                // faint hits may give nothing.
                                final int ticks = (int) (scalar * requirement.getBasePower() + 0.847457627118644 * 0.5900000000000001);

                                if (ticks > (~0x79c3 & 0x97)) {
                                    entity.addRequirement(
                                            new Requirement(id, ticks, requirement.getAmplifier())
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs even when no entity was affected, sending this entity's position and the
        // container level.
        ChatMessage.emitParticle(
                0x7da & 0x17d3, new Vector3(this), getCapacity()
        );

        refreshComponent();
    }

    // The thrown entity's own steps under the names the splash reads them by.

    public AxisAlignedBB createBounds() {
        return this.getEntityBoundingBox();
    }

    /**
     * update treats getSortValue as a squared distance and takes its root.
     */
    public double distanceSquared(AnimatedEntity entity) {
        return this.getSortValue(entity);
    }

    public AnimatedEntity getSource() {
        return this.getThrower();
    }

    public void refreshComponent() {
        this.setDead();
    }

    /**
     * A default container is made when none exists and only its level is overwritten; getCapacity
     * creates one the same way.
     */
    public void setCapacity(final int potency) {
        if (container == null) {
            container = new EffectInstance(Items.POTION, 0x1407 & 0x2181, ~0x69fd & 0x20f4);
        }
        container.setLevel(potency);
    }

    public int getCapacity() {
        if (container == null) {
            container = new EffectInstance(Items.POTION, 0x4687 & 0x1061, 0x5028 & 0x11);
        }
        return container.getLevel();
    }

    @Override
    public void read(final CompoundTag tag) {
        super.read(tag);

        // When the checked entry exists the whole container is rebuilt from it; otherwise an int
        // under a prefix key becomes the level of a default container.
        if (tag.contains(ClientStrings.STRINGS[0x22ac & 0x16ac], 0x1b0a & 0x2a)) {
            container = EffectInstance.fromTag(
                    tag.getCompound(ClientStrings.STRINGS[0x2ac & 0x7bd])
            );
        } else {
            setCapacity(tag.getInt(
                    StringTable.PREFIXES[0x60d4 & 0x1b4])
            );
        }

        // Only fromTag can leave this null, since setCapacity always creates a container; the
        // entity is then killed.
        if (container == null) refreshComponent();
    }

    @Override
    public void write(final CompoundTag tag) {
        super.write(tag);
        // Nothing is written for a null container.
        if (container != null) {
            final String key = ClientStrings.STRINGS[0x6abc & 0x12ac];
            tag.put(key, container.writeTo(new CompoundTag()));
        }
    }

    @Override
    public float getRange() {
        return -5.9701495F * 3.35f;
    }

    @Override
    public float getDepth() {
        return 1.1153846F * 0.044827588F;
    }

    @Override
    public float getWidth() {
        return 0.2962963F * 1.6875f;
    }

    public SteeringEntity(World4 world) {
        super(world);
    }

    /**
     * Wraps the potency as the level of a new potion container and delegates.
     */
    public SteeringEntity(World4 world, final double x, final double y, final double z, final int potency) {
        this(world, x, y, z, new EffectInstance(
                Items.POTION, ~0x7dbc & 0x6015, potency
        ));
    }

    public SteeringEntity(
            World4 world, final double x, final double y, final double z,
            final EffectInstance container
    ) {
        super(world, x, y, z);
        // A null stored here is later replaced by the lazy accessors.
        this.container = container;
    }

    public SteeringEntity(World4 world, final AnimatedEntity source, final int potency) {
        // Wraps the potency in a new potion container, like the position constructor.
        this(world, source, new EffectInstance(
                Items.POTION, ~0x6fe6 & 0xc01, potency
        ));
    }

    public SteeringEntity(
            World4 world, final AnimatedEntity source, final EffectInstance container
    ) {
        super(world, source);
        this.container = container;
    }

}
