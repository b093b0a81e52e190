package unnamed;

/**
 * Damage dealt through something else (an arrow, a fireball): the direct entity is the target,
 * the entity behind it (who shot or threw it) is the one getEntity gives.
 */
public class WrappedConfig extends NamedBinding implements IndirectDamageSource {
    public Entity2 indirect;

    public WrappedConfig(String name, Entity2 direct, Entity2 indirect) {
        super(name, direct);
        this.indirect = indirect;
    }

    @Override
    public Entity2 getEntity() {
        return this.indirect;
    }
}
