/*
 * A Chunk subclass that keeps the World4 it was built with and answers block-entity and
 * block-state lookups by passing the position to that world. Slot checks always report disabled,
 * and the change and craft hooks do nothing.
 */
package unnamed;

public class ForwardingSlot extends Chunk
{
    public World4 inventory;

    public LayoutBase stackLimit;

    public EntrySetView slotIndex;

    public BatEntity delegateSlot;

    @Override
    public boolean isSlotEnabled(int stack, int slot)
    {
        return false;
    }

    @Override
    public RegisteredType getItemStack(BlockPos pos, EffectInstance stack)
    {
        return this.inventory.getBlockEntity(pos);
    }

    @Override
    public void onSlotChanged()
    {
        ;
    }

    public ForwardingSlot(World4 world, int x, int z)
    {
        super(world, x, z);
        // The superclass gets the same world, and both lookups rely on this field.
        this.inventory = world;
    }

    @Override
    public void onCraft()
    {
        ;
    }

    @Override
    public BlockState getBackingStack(BlockPos pos)
    {
        return this.inventory.getBlockState(pos);
    }
}
