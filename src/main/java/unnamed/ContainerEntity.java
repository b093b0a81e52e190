package unnamed;

/**
 * A cart that carries an inventory of getSize slots and opens its container screen for a player;
 * the cart is the storage (ChunkData) that the screen, hoppers and the player reach.
 */
public abstract class ContainerEntity extends AbstractEntity2 implements ChunkData {
    /** The slots, made at the cart's size on first use (getSize is the subclass's). */
    public EffectInstance[] items;

    public ContainerEntity(World4 world) {
        super(world);
    }

    public ContainerEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public abstract int getSize();

    public abstract SlotManager createContainer(PlayerInventory inventory, Player player);

    public EffectInstance[] getItems() {
        if (this.items == null) {
            this.items = new EffectInstance[this.getSize()];
        }
        return this.items;
    }

    @Override
    public EffectInstance getSlot(int index) {
        return this.getItems()[index];
    }

    @Override
    public void setSlot(int index, EffectInstance stack) {
        this.getItems()[index] = stack;
    }

    /** Takes up to count items from the slot; a slot left empty holds null. */
    @Override
    public EffectInstance removeItem(int index, int count) {
        EffectInstance stack = this.getItems()[index];
        if (stack == null) {
            return null;
        }
        EffectInstance taken = stack.splitStack(count);
        if (stack.getCount() <= 0) {
            this.getItems()[index] = null;
        }
        return taken;
    }

    @Override
    public EffectInstance takeSlot(int index) {
        EffectInstance stack = this.getItems()[index];
        this.getItems()[index] = null;
        return stack;
    }

    @Override
    public void clearSlots() {
        java.util.Arrays.fill(this.getItems(), null);
    }

    /** A player using it opens what it carries (on the server), as the hopper cart does. */
    @Override
    public boolean interact(Player player) {
        if (!this.world.isClient) {
            player.openScreen(this);
        }
        return true;
    }

    /** A player may use the cart while it is there and within eight blocks. */
    @Override
    public boolean canPlayerUse(Player2 player) {
        return !this.isDead && player.getDistanceSq(this.posX, this.posY, this.posZ) <= 64.0D;
    }

    /** A broken cart drops what it carries. */
    @Override
    public void destroy(ItemConfig source) {
        super.destroy(source);
        for (int i = 0; i < this.getItems().length; i++) {
            if (this.items[i] != null) {
                this.dropItem(this.items[i], 0.0F);
                this.items[i] = null;
            }
        }
    }

    /** It keeps what it carries with the chunk, as an Items list of the stacks and their slots. */
    @Override
    public void writeData(CompoundTag tag) {
        tag.put("Items", RegisteredSubtype.writeSlots(this.getItems()));
    }

    @Override
    public void readData(CompoundTag tag) {
        this.items = RegisteredSubtype.readSlots(tag.getList("Items", 10), this.getSize());
    }
}
