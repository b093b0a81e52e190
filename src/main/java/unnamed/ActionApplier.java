package unnamed;

public class ActionApplier implements EntityVisitor
{
    /** The entity that was hurt, whose enchantments run. */
    public AnimatedEntity connection;
    /** The attacker. */
    public Entity2 player;
    public NetworkManager network;

    @Override
    public void applyTo(final RegistryEntry entry, final int index) {
        entry.apply(this.connection, this.player, index);
    }

    /**
     * The marker is ignored; this only delegates to the no-argument constructor.
     */
    public ActionApplier(final ApplierAccessMarker marker) {
        this();
    }

    public ActionApplier() {
    }
}
