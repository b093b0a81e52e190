/*
 * Container screen pairing a storage inventory with the player's inventory. The constructor first
 * sets the storage's location from the player, then adds slots in a fixed order: storage slots,
 * the 27 main player slots, then the 9 hotbar slots, so slot list indices below the storage size
 * belong to the storage. getStackInSlot uses that split to move a stack to the other side;
 * dropHeldItem and canInteract pass the player through to the storage.
 */
package unnamed;

public class SlotGrid extends SlotManager
{
    public ChunkData chunkData;
    public NameCache nameCache;
    public EmptyEntityListener listener;

    public StyledLabel label;

    @Override
    public void dropHeldItem(Player2 player)
    {
        super.dropHeldItem(player);
        // Runs after the parent's drop handling and registers the player with the storage.
        this.chunkData.addPlayer(player);
    }

    public SlotGrid(EntityView acrossSegueway, ChunkData chunkInv, Player2 player)
    {
        this.chunkData = chunkInv;
        chunkInv.setLocation(player);
        // add the storage inventory slots
        for(int j = 0; j < chunkInv.getSize(); j++)
        {
            // One row of storage slots, 18 pixels apart from x 44 at y 20.
            addSlot(new PathStep(chunkInv, j, 44 + j*18, 20));
        }
        // add the normal player inv. slots
        int offset = 51;
        for(int j = 0; j < 3; j++)
        {
            for(int l = 0; l < 9; l++)
            {
                // Player indices 9 to 35; e.g. row 1, column 2 is index 20 at x 44, y 69.
                addSlot(new PathStep(acrossSegueway, l + j * 9 + 9, 8 + l * 18, j * 18 + offset));
            }
        }
        // add the quickbar.
        for(int j = 0; j < 9; j++)
        {
            // Hotbar indices 0 to 8 sit below the main rows at y 109.
            addSlot(new PathStep(acrossSegueway, j, 8 + j * 18, 58 + offset));
        }
    }

    @Override
    public EffectInstance getStackInSlot(Player2 player, int index)
    {
        EffectInstance itemstack = null;
        // Throws if index is out of the slot list's range; the null check covers null entries
        // only.
        PathStep slot = (PathStep)this.slotList.get(index);
        if(slot != null && slot.isReady())
        {
            EffectInstance itemstack1 = slot.getEffect();
            // The copy is what gets returned, recording the stack before the merge moves items out
            // of the slot's own stack.
            itemstack = itemstack1.copy();

            // Storage slots merge into the player slots after them; player slots merge into [0,
            // storage size).
            if(index < this.chunkData.getSize())
            {
                if(!this.tryMergeStack(itemstack1, this.chunkData.getSize(), this.slotList.size(), (0xf1 | 0xe8) != (0xbac0 | 0x4f3f)))
                {
                    // Null tells the caller nothing moved and it should stop.
                    return null;
                }
            }
            else if(!this.tryMergeStack(itemstack1, 0, this.chunkData.getSize(), (0x3d65 & 0x9952) == (0xc88c & 0xe2a0)))
            {
                return null;
            }

            // A fully merged stack empties the slot; otherwise the slot is refreshed to reflect
            // the reduced count.
            if(itemstack1.count == 0)
            {
                slot.setEffect((EffectInstance)null);
            }
            else
            {
                slot.refresh();
            }
        }
        return itemstack;
    }

    @Override
    public boolean canInteract(Player2 playerIn)
    {
        return this.chunkData.isUsableByPlayer(playerIn);
    }
}
