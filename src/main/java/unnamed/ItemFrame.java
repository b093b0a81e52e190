package unnamed;

/**
 * The item frame, the hanging entity the item frame item places: it hangs on a block's face (Mob keeps
 * the block and the face) and holds one item, which a use puts in from the hand; saved with it, and
 * dropped with the frame when it is broken.
 */
public class ItemFrame extends Mob {
    public EffectInstance item;

    public ItemFrame(World4 world) {
        super(world);
    }

    public ItemFrame(World world, BlockPos pos, Direction direction) {
        super(world, pos);
        this.updateFacing(direction);
    }

    /** A use puts one of the held stack in an empty frame. */
    @Override
    public boolean interact(Player player) {
        EffectInstance held = player.inventory.getHeldItem();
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
        }
        super.writeTo(tag);
    }

    @Override
    public void readFrom(CompoundTag tag) {
        this.item = tag.hasKey("Item") ? EffectInstance.load(tag.getCompound("Item")) : null;
        super.readFrom(tag);
    }
}
