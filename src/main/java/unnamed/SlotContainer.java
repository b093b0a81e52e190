/*
 * Builds a 45-slot container and implements shift-click transfer between its index ranges. It has
 * one result slot fed by a 2x2 grid, four armour slots, and 27 main slots plus 9 hotbar slots
 * taken from the given view. When the grid changes, onSourceChanged asks the dispatcher for a
 * match and stores it as the single result stack. Closing the container returns the grid's items
 * to the player and clears the result.
 */
package unnamed;

/**
 * Slot order fixes the index ranges getStackInSlot (the shift-click transfer) relies on: 0 result, 1-4 grid, 5-8 armour, 9-35
 * main inventory, 36-44 hotbar.
 */
public class SlotContainer extends SlotManager {

    public HudElement hudElement;
    public TextField textField;
    public Sampler sampler;
    public RenderBundle renderBundle;
    /**
     * Holds only the result stack at index 0, and canStackWith refuses slots backed by it.
     */
    public ChunkData chunkData = new ItemSlotStorage();
    public Navigator navigator;
    /**
     * The 2x2 grid, which is given this container as its owner.
     */
    public CachedArray cachedArray = new CachedArray(this, 2, 2);
    public boolean persistent;
    public RoomPiece roomPiece;
    public Player2 player;
    public Filter filter;
    public ContainerListener listener;

    public SlotContainer(EntityView filter, boolean persistent,
                         Player2 playerIn) {
        this.persistent = persistent;
        this.player = playerIn;
        this.addSlot(new ResultSlot(filter.player, this.cachedArray, this.chunkData, 0, 144, 36));

        int i;
        for(i = 0; i < 2; ++i) {
            for(int j = 0; j < 2; ++j) {
                // j + i * 2 numbers the grid 0 to 3 row by row, with an 18-pixel pitch on both
                // axes.
                this.addSlot(new PathStep(this.cachedArray, j + i * 2, 88 + j * 18, 26 + i * 18));
            }
        }

        for(i = 0; i < 4; ++i) {
            // Armour slots take the view's last four indices counting down. With a size of 40, for
            // example, they are 39, 38, 37 and 36.
            this.addSlot(new ArmorSlot(this, filter, filter.getSize() - 1 - i, 8, 8 + i * 18, i));
        }

        for(i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // (i + 1) * 9 + j maps the three rows to view indices 9 to 35.
                this.addSlot(new PathStep(filter, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for(i = 0; i < 9; ++i) {
            // The hotbar uses view indices 0 to 8 in one row at y 142.
            this.addSlot(new PathStep(filter, i, 8 + i * 18, 142));
        }

        // Computes the result once at construction so the result slot matches the grid from the
        // start.
        this.onSourceChanged(this.cachedArray);
    }

    @Override
    public void dropHeldItem(Player2 playerIn) {
        super.dropHeldItem(playerIn);
        // Each of the four grid stacks is taken out and dropped if present. The result is then
        // cleared because nothing backs it any more.
        for (int i = 0; i < 4; i++) {
            EffectInstance stack = this.cachedArray.takeStack(i);
            if (stack != null) {
                playerIn.dropItem(stack, false);
            }
        }
        this.chunkData.setStack(0, (EffectInstance) null);
    }

    @Override
    public void onSourceChanged(ChunkData containerIn) {
        // Whatever find returns, including null, becomes the result stack.
        this.chunkData.setStack(0, Dispatcher.getInstance().find(this.cachedArray, this.player.world));
    }

    @Override
    public EffectInstance getStackInSlot(Player2 playerIn, int index) {
        EffectInstance itemstack = null;
        PathStep slot = (PathStep)this.slotList.get(index);
        if (slot != null && slot.hasStack()) {
            EffectInstance itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            if (index == 0) {
                // A result is pushed into indices 9 to 44 with the flag set to true. The grid and
                // armour ranges below use the same target with false.
                if (!this.mergeStack(itemstack1, 9, 45, true)) {
                    return null;
                }

                slot.onSlotChange(itemstack1, itemstack);
            } else if (index >= 1 && index < 5) {
                if (!this.mergeStack(itemstack1, 9, 45, false)) {
                    return null;
                }
            } else if (index >= 5 && index < 9) {
                if (!this.mergeStack(itemstack1, 9, 45, false)) {
                    return null;
                }
            } else if (itemstack.getItem() instanceof ArmorItem slotInfo && !((PathStep ) this.slotList.get(5 + slotInfo.armorSlot)).hasStack()) {
                int slot0 = 5 + slotInfo.armorSlot;
                if (!this.mergeStack(itemstack1, slot0, slot0 + 1, false)) {
                    return null;
                }
            } else if (index >= 9 && index < 36) {
                if (!this.mergeStack(itemstack1, 36, 45, false)) {
                    return null;
                }
            } else if (index >= 36 && index < 45) {
                if (!this.mergeStack(itemstack1, 9, 36, false)) {
                    return null;
                }
            } else if (!this.mergeStack(itemstack1, 9, 45, false)) {
                return null;
            }

            // A fully moved source is emptied, and a partly moved one is only notified.
            if (itemstack1.count == 0) {
                slot.putStack((EffectInstance) null);
            } else {
                slot.onSlotChanged();
            }

            // An unchanged count means nothing moved, so null is returned even if mergeStack
            // succeeded.
            if (itemstack1.count == itemstack.count) {
                return null;
            }

            slot.onTake(playerIn, itemstack1);
        }

        return itemstack;
    }

    @Override
    public boolean canStackWith(EffectInstance stack, PathStep slot) {
        // Returns false for any slot whose inventory is the result storage, and otherwise defers
        // to the superclass.
        return slot.inventory != this.chunkData && super.canStackWith(stack, slot);
    }

    @Override
    public boolean canInteract(Player2 playerIn) {
        return true;
    }
}
