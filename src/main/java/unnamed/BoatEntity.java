package unnamed;

/** The cart that carries a chest; village pieces place it loaded on their rails. */
public class BoatEntity extends ContainerEntity {
    public BoatEntity(World4 world) {
        super(world);
    }

    public BoatEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.FIRST;
    }

    /** A chest's 27 slots, three rows of nine. */
    @Override
    public int getSize() {
        return 27;
    }

    @Override
    public SlotManager createContainer(PlayerInventory inventory, Player player) {
        return new InventoryContainer(inventory, this, player);
    }

    /** A broken cart drops its chest too, as the hopper cart drops its hopper. */
    @Override
    public void destroy(ItemConfig source) {
        super.destroy(source);
        if (this.world.getGameRules().getBoolean(MessageStrings.strings[416])) {
            this.dropItem(new EffectInstance(Blocks.CHEST, 1), 0.0F);
        }
    }

    /** The chest it carries, as the cart renderer draws it. */
    @Override
    public BlockState getDefaultState() {
        return Blocks.CHEST.getDefaultState();
    }
}
