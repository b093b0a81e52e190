/*
 * Lays out the slots of a ChunkData grid on top with a player inventory below, and moves a slot's
 * whole stack across to the other half in getStackInSlot. Interaction checks and held-item drops
 * are passed on to the ChunkData.
 */
package unnamed;

public class InventoryContainer extends SlotManager {
    public ChunkData slots;
    public int slotCount;
    public TypeSwitchMap slotCache;

    public InventoryContainer(ChunkData iinventory, ChunkData ichunkdata, Player2 entityplayer) {

        this.slots = ichunkdata;
        // The divisor evaluates to 9, so slotCount counts nine-slot rows: a 27-slot ChunkData
        // gives 3.
        this.slotCount = ichunkdata.getSize() / (0x40f & ~0x1f76);

        ichunkdata.setPlayer(entityplayer);
        // Evaluates to (slotCount - 4) * 18, so 3 rows give -18 and pull the player slots up by
        // one row.
        int yOffset = (this.slotCount - (0x440c & ~0x5f7a)) * (~0x7fed & 0x49b6);
        int xCoord;
        int yCoord;
        for (yCoord = 0x243 & 0x1d80; yCoord < this.slotCount; ++yCoord) {
            for (xCoord = 0x2a00 & 0x468; xCoord < (0x209f & 0x4e09); ++xCoord) {
                // Slot x + 9y of the ChunkData sits at (8 + 18x, 18 + 18y).
                this.addSlot(new PathStep(ichunkdata, xCoord + yCoord * (0x2109 & 0x5c6d), (0x1009 & 0x400a) + xCoord * (0x14b2 & ~0x7fa5), (0x39be & 0x412) + yCoord * (~0x7f6d & 0x4013)));
            }
        }

        for (yCoord = ~0x73be & 0x1032; yCoord < (0x6213 & 0x1e3); ++yCoord) {
            for (xCoord = 0x1000 & ~0x5bd8; xCoord < (0x2899 & 0x1009); ++xCoord) {
                // Three rows of nine, iinventory indices 9 to 35, at (8 + 18x, 103 + 18y +
                // yOffset); with 3 grid rows they fall at y = 85, 103 and 121.
                this.addSlot(new PathStep(iinventory, xCoord + yCoord * (0x989 & ~0x7de4) + (~0x5dd6 & 0x40b), (0x201a & 0x1388) + xCoord * (0x152 & 0x4c12), (~0x7588 & 0x64e7) + yCoord * (0xc37 & 0x3192) + yOffset));
            }
        }

        for (yCoord = ~0x7fae & 0x1608; yCoord < (0x1429 & ~0x7e72); ++yCoord) {
            // Indices 0 to 8 in a single row at (8 + 18y, 161 + yOffset), which is 143 for 3 grid
            // rows.
            this.addSlot(new PathStep(iinventory, yCoord, (0xc38 & 0x628d) + yCoord * (0x11a & ~0x770c), (0x10b1 & 0x2e5) + yOffset));
        }

    }

    @Override
    public void dropHeldItem(Player2 player) {
        super.dropHeldItem(player);
        this.slots.dropHeldItem(player);
    }

    @Override
    public EffectInstance getStackInSlot(Player2 entityplayer, int i) {
        EffectInstance itemstack = null;
        PathStep slot = (PathStep) this.slotList.get(i);

        if (slot != null && slot.isValid()) {
            EffectInstance itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            // Every multiplier here evaluates to 9. Grid slots merge into [slotCount * 9, slot
            // total) with the flag true, and player slots into [0, slotCount * 9) with it false. A
            // failed merge returns null.
            if (i < this.slotCount * (0x1009 & 0xbb)) {
                if (!this.tryMergeStack(itemstack1, this.slotCount * (0x42f & 0x4949), this.slotList.size(), (0x3045 & 0x921) != 0)) {
                    return null;
                }
            } else if (!this.tryMergeStack(itemstack1, 0x22c & ~0x7fff, this.slotCount * (0x4159 & 0x2aab), (~0x7dea & 0x82) != 0)) {
                return null;
            }

            // The count is read after the merge, so a count of 0 empties the slot. The returned
            // copy holds the count from before the move.
            if (itemstack1.count == 0) {
                slot.setStack((EffectInstance) null);
            } else {
                slot.markDirty();
            }
        }

        return itemstack;
    }

    @Override
    public boolean canInteract(Player2 entityplayer) {
        return this.slots.canInteract(entityplayer);
    }

    public ChunkData getSlots() {
        return this.slots;
    }
}
