package unnamed;

public class ActionApplier implements EntityVisitor
{
    public AnimatedEntity creature;
    public Entity2 entity;
    public NetworkManager network;

    @Override
    public void applyTo(final RegistryEntry entry, final int index) {
        entry.apply(this.creature, this.entity, index);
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
