package unnamed;

/** A cart that carries an inventory of getSize slots and opens its container screen for a player. */
public abstract class ContainerEntity extends AbstractEntity2 {
    public ContainerEntity(World4 world) {
        super(world);
    }

    public ContainerEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public abstract int getSize();

    public abstract SlotManager createContainer(PlayerInventory inventory, Player player);
}
