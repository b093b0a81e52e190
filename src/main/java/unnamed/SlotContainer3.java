/*
 * Builds a three-slot machine container over a tile, followed by 27 main-inventory slots and 9
 * hotbar slots. getStackInSlot moves a clicked stack between the machine slots and the player's
 * slots. updateSlots sends each listener any of the tile's four fields that changed since the last
 * sync, and addListener sends the full set to a new listener.
 */
package unnamed;

public class SlotContainer3 extends SlotManager
{
    public CraftMatrix craftMatrix;
    public OutputSlot outputSlot;
    public RecipeHolder recipeHolder;
    public int lastCookTime;
    public int lastEnergy;
    public int lastProgress;
    public ChoiceOption inventory;
    public ChunkData player;
    public int progress;
    
    @Override
    public void onDataChanged(final int id, final int value) {
        // Data updates go straight to the tile.
        this.player.onDataChanged(id, value);
    }
    
    public SlotContainer3(final EntityView playerInventory, final ChunkData tile) {
        this.player = tile;
        // Slot indices follow the order of addSlot calls: 0 and 1 are tile slots and 2 is the
        // output. The index checks in getStackInSlot depend on this order.
        this.addSlot(new PathStep(tile, 0, 56, 17));
        this.addSlot(new RestrictedPathNode(tile, 1, 56, 53));
        this.addSlot(new BurstEmitter(playerInventory.player, tile, 2, 116, 35));
        // Main player inventory
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 9) {
                // Inventory indices skip the first nine, which belong to the hotbar. For example,
                // row 1, column 2 maps to inventory slot 20 at x 44, y 102, and becomes container
                // slot 23.
                this.addSlot(new PathStep(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
                ++column;
            }
            ++row;
        }
        // Hotbar
        int hotbarSlot = 0;
        while (hotbarSlot < 9) {
            // The hotbar becomes container slots 30 to 38, drawn along y 142.
            this.addSlot(new PathStep(playerInventory, hotbarSlot, 8 + hotbarSlot * 18, 142));
            ++hotbarSlot;
        }
    }
    
    /**
     * Returns a copy of the clicked stack as it was before the move, or null when the slot is
     * empty or nothing could be moved.
     */
    @Override
    public EffectInstance getStackInSlot(final Player2 entityPlayer, final int index) {
        EffectInstance copy = null;
        final PathStep slot = (PathStep) this.slotList.get(index);
        if (slot != null && slot.hasStack()) {
            final EffectInstance stack = slot.getStack();
            copy = stack.copy();
            if (index == 2) {
                // Output slot goes into the player inventory
                if (!this.tryMergeStack(stack, 3, 39, true)) {
                    return null;
                }
                slot.onSlotChange(stack, copy);
            }
            else if (index != 1 && index != 0) {
                // From the player's slots, smeltable items go to slot 0 and fuel to slot 1.
                // Anything else moves from the main inventory (3–29) to the hotbar (30–38), or the
                // other way.
                if (SmeltingRecipes.getInstance().getResult(stack) != null) {
                    if (!this.tryMergeStack(stack, 0, 1, false)) {
                        return null;
                    }
                }
                else if (FuelHelper.isFuel(stack)) {
                    if (!this.tryMergeStack(stack, 1, 2, false)) {
                        return null;
                    }
                }
                else if (index >= 3 && index < 30) {
                    if (!this.tryMergeStack(stack, 30, 39, false)) {
                        return null;
                    }
                }
                else if (index >= 30 && index < 39 && !this.tryMergeStack(stack, 3, 30, false)) {
                    return null;
                }
            }
            else if (!this.tryMergeStack(stack, 3, 39, false)) {
                return null;
            }
            if (stack.count == 0) {
                slot.putStack((EffectInstance) null);
            }
            else {
                slot.onSlotChanged();
            }
            // An unchanged count means nothing merged, so the method returns null before onPickup
            // runs.
            if (stack.count == copy.count) {
                return null;
            }
            slot.onPickup(entityPlayer, stack);
        }
        return copy;
    }
    
    @Override
    public boolean canInteract(final Player2 entityPlayer) {
        return this.player.isUsableByPlayer(entityPlayer);
    }
    
    @Override
    public void updateSlots() {
        super.updateSlots();
        int i = 0;
        // The last-synced copies update only after the loop, so every listener is compared against
        // the same old values.
        while (i < this.listeners.size()) {
            final ItemListener listener = (ItemListener) this.listeners.get(i);
            if (this.lastEnergy != this.player.getField(2)) {
                listener.sendProperty(this, 2, this.player.getField(2));
            }
            if (this.lastProgress != this.player.getField(0)) {
                listener.sendProperty(this, 0, this.player.getField(0));
            }
            if (this.lastCookTime != this.player.getField(1)) {
                listener.sendProperty(this, 1, this.player.getField(1));
            }
            if (this.progress != this.player.getField(3)) {
                listener.sendProperty(this, 3, this.player.getField(3));
            }
            ++i;
        }
        this.lastEnergy = this.player.getField(2);
        this.lastProgress = this.player.getField(0);
        this.lastCookTime = this.player.getField(1);
        this.progress = this.player.getField(3);
    }
    
    @Override
    public void addListener(final ItemListener listener) {
        super.addListener(listener);
        // A new listener gets every property at once, because updateSlots sends only values that
        // changed.
        listener.sendAllProperties(this, this.player);
    }
}
