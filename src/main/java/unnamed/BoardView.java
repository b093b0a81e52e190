package unnamed;

/**
 * The beacon's container: slot 0 takes the one payment item, then the player's main inventory
 * (1-27) and hotbar (28-36). The beacon's fields (levels and the two chosen effects) are passed on
 * to listeners and written back through onDataChanged.
 */
public class BoardView extends SlotManager {
    public ChunkData beacon;
    public ConditionalItemEntry paymentSlot;

    public BoardView(EntityView playerInventory, ChunkData beacon) {
        this.beacon = beacon;
        this.paymentSlot = new ConditionalItemEntry(this, beacon, 0, 136, 110);
        this.addSlot(this.paymentSlot);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.addSlot(new PathStep(playerInventory, column + row * 9 + 9, 36 + column * 18, 137 + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            this.addSlot(new PathStep(playerInventory, column, 36 + column * 18, 195));
        }
    }

    @Override
    public void addListener(ItemListener listener) {
        super.addListener(listener);
        listener.sendAllProperties(this, this.beacon);
    }

    @Override
    public void onDataChanged(int id, int value) {
        this.beacon.onDataChanged(id, value);
    }

    /**
     * The player confirmed the effects chosen in the beacon's screen: with a payment in its slot, the
     * beacon takes those its levels offer and the payment is used up.
     */
    public void choose(int primary, int secondary) {
        if (this.paymentSlot.hasStack() && this.beacon instanceof RopeData rope) {
            rope.primary = rope.offered(primary, false);
            rope.secondary = rope.offered(secondary, true);
            rope.markDirty();
            this.paymentSlot.takeStack(1);
        }
    }

    /** On the server, an item left in the payment slot goes back to the player as the window closes. */
    @Override
    public void dropHeldItem(Player2 player) {
        super.dropHeldItem(player);
        if (!player.world.isClient && this.beacon.getSlot(0) != null) {
            player.dropItem(this.beacon.takeSlot(0), false);
        }
    }

    public ChunkData getBeacon() {
        return this.beacon;
    }

    @Override
    public boolean canInteract(Player2 player) {
        return this.beacon.isUsableByPlayer(player);
    }

    /**
     * Shift-click: the payment goes back to the player; a single valid payment goes into the
     * empty payment slot; anything else moves between the main inventory and the hotbar.
     */
    @Override
    public EffectInstance getStackInSlot(Player2 player, int index) {
        EffectInstance copy = null;
        PathStep slot = (PathStep) this.slotList.get(index);
        if (slot != null && slot.hasStack()) {
            EffectInstance stack = slot.getStack();
            copy = stack.copy();
            if (index == 0) {
                if (!this.tryMergeStack(stack, 1, 37, true)) {
                    return null;
                }
                slot.onSlotChange(stack, copy);
            } else if (!this.paymentSlot.hasStack() && this.paymentSlot.isValidFor(stack) && stack.count == 1) {
                if (!this.tryMergeStack(stack, 0, 1, false)) {
                    return null;
                }
            } else if (index >= 1 && index < 28) {
                if (!this.tryMergeStack(stack, 28, 37, false)) {
                    return null;
                }
            } else if (index >= 28 && index < 37) {
                if (!this.tryMergeStack(stack, 1, 28, false)) {
                    return null;
                }
            } else if (!this.tryMergeStack(stack, 1, 37, false)) {
                return null;
            }
            if (stack.count == 0) {
                slot.putStack((EffectInstance) null);
            } else {
                slot.onSlotChanged();
            }
            if (stack.count == copy.count) {
                return null;
            }
            slot.onPickup(player, stack);
        }
        return copy;
    }
}
