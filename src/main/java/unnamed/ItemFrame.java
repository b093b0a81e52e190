package unnamed;

/**
 * The item frame, the hanging entity the item frame item places: it hangs on a block's face (Mob keeps
 * the block and the face) and holds one item, which a use puts in from the hand and further uses turn;
 * saved with it, knocked out by a hit, and dropped with the frame when it is broken.
 */
public class ItemFrame extends Mob {
    public EffectInstance item;
    /** How far the item in it is turned, in eighths of a turn. */
    public int rotation;

    public ItemFrame(World4 world) {
        super(world);
    }

    public ItemFrame(World world, BlockPos pos, Direction direction) {
        super(world, pos);
        this.updateFacing(direction);
    }

    /** A use puts one of the held stack in an empty frame, or turns the item in it an eighth. */
    @Override
    public boolean interact(Player player) {
        EffectInstance held = player.inventory.getHeldItem();
        if (this.item != null && !this.world.isRemote) {
            this.rotation = (this.rotation + 1) % 8;
            return true;
        }
        if (this.item != null || held == null || this.world.isRemote) {
            return false;
        }
        this.item = held.copy();
        this.item.count = 1;
        if (!player.abilities.isCreativeMode && --held.count <= 0) {
            player.inventory.mainInventory[player.inventory.slot] = null;
        }
        return true;
    }

    /** A hit knocks the item out (not for a player in creative mode), the frame staying; a hit on the empty frame breaks it. */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        if (this.item == null || this.world.isRemote) {
            return super.attackEntityFrom(source, amount);
        }
        if (!(source.getTrueSource() instanceof Player2 player && player.abilities.isCreativeMode)) {
            this.dropStack(this.item, 0.0F);
        }
        this.item = null;
        this.rotation = 0;
        return true;
    }

    /** Broken: the frame and the item in it fall, unless a player in creative mode broke it. */
    @Override
    public void handleEntity(Entity2 breaker) {
        if (breaker instanceof Player2 player && player.abilities.isCreativeMode) {
            return;
        }
        this.dropStack(new EffectInstance(Items.ITEM_FRAME), 0.0F);
        if (this.item != null) {
            this.dropStack(this.item, 0.0F);
        }
    }

    @Override
    public void writeTo(CompoundTag tag) {
        if (this.item != null) {
            tag.put("Item", this.item.write(new CompoundTag()));
            tag.setByte("ItemRotation", (byte) this.rotation);
        }
        super.writeTo(tag);
    }

    @Override
    public void readFrom(CompoundTag tag) {
        this.item = tag.hasKey("Item") ? EffectInstance.load(tag.getCompound("Item")) : null;
        this.rotation = tag.getByte("ItemRotation");
        super.readFrom(tag);
    }
}
