package unnamed;

/**
 * Visits the enchantments a hurt entity wears and runs each one's hook on the attacker (the
 * thorns side of an attack); the enchantment helper sets both before each use.
 */
public class PacketRelay implements EntityVisitor {
    /** The entity that was hurt. */
    public AnimatedEntity player;
    /** The attacker. */
    public Entity2 connection;

    /** The marker is ignored, as for the attacker-side visitor ActionApplier. */
    public PacketRelay(ApplierAccessMarker marker) {
    }

    @Override
    public void applyTo(RegistryEntry entry, int level) {
        // The hook takes the attacker as the projectile/entity base the enchantments act on.
        if (this.connection instanceof BaseEntity attacker) {
            entry.tickAi(this.player, attacker, level);
        }
    }
}
