/*
 * Backs a crafting-table screen with 46 slots in a fixed order. Index 0 is the result, 1 to 9 are
 * the 3x3 grid stored in cache, 10 to 36 are the main inventory and 37 to 45 are the hotbar. Each
 * grid change goes through onChunkLoaded, which asks Dispatcher for a result and places it in
 * chunk. Shift-clicks in getStackInSlot move stacks between these index ranges. Closing the screen
 * on the server hands the grid contents back to the player.
 */
package unnamed;

public class ArenaLevel extends SlotManager {
    public Vector3 origin;
    public ContainerHolder holder;
    public World4 world;
    public ChunkData chunk;
    public PathNodeEvaluator pathNodeEvaluator;
    public CachedArray cache = new CachedArray(this, 3, 3);

    @Override
    public boolean canMove(EffectInstance effectInstance, PathStep matrixGridSlot) {
        // Nothing may be placed into a slot backed by chunk, which holds only the computed result.
        return matrixGridSlot.parentHost != this.chunk && super.canMove(effectInstance, matrixGridSlot);
    }

    @Override
    public boolean canInteract(Player2 player2) {
        // The screen stays open only while the block at origin is still a crafting table and the
        // player is within 8 blocks (64 is 8 squared) of its centre.
        return this.world.getBlock(this.origin) != Blocks.CRAFTING_TABLE ? false
                : player2.distanceSquared(this.origin.getX() + 0.5D, this.origin.getY() + 0.5D,
                this.origin.getZ() + 0.5D) <= 64.0D;
    }

    public ArenaLevel(EntityView inventory, World4 world, Vector3 origin) {
        this.chunk = new ItemSlotStorage();
        this.world = world;
        this.origin = origin;
        // Added first so that it becomes container index 0, which getStackInSlot treats as the
        // result.
        this.addSlot(new ResultSlot(inventory.api, this.cache, this.chunk, 0, 124, 35));
        // 3x3 grid slots
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 3; ++x) {
                // Cache index x + y * 3 with 18-pixel spacing, so x=2, y=1 gives cache slot 5
                // drawn at (66, 35).
                this.addSlot(new PathStep(this.cache, x + y * 3, 30 + x * 18, 17 + y * 18));
            }
        }
        // main inventory slots
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Inventory indices 9 to 35 become container indices 10 to 36.
                this.addSlot(new PathStep(inventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        // hotbar slots
        for (int x = 0; x < 9; ++x) {
            // Hotbar inventory indices 0 to 8 become container indices 37 to 45.
            this.addSlot(new PathStep(inventory, x, 8 + x * 18, 142));
        }
        // Fills the result slot from the grid's starting contents.
        this.onChunkLoaded(this.cache);
    }

    @Override
    public EffectInstance getStackInSlot(Player2 player, int slotIndex) {
        EffectInstance result = null;
        // Routes a shift-click by source range: the result goes anywhere in 10 to 45, main
        // inventory goes to the hotbar, the hotbar goes to the main inventory, and grid slots go
        // to 10 to 45.
        PathStep slot = (PathStep) this.slotList.get(slotIndex);
        if (slot != null && slot.isActive()) {
            EffectInstance stack = slot.getStack();
            // Copied before merging so that result keeps the count as it was before the move.
            result = stack.copy();
            if (slotIndex == 0) {
                if (!this.tryMergeStack(stack, 10, 46, true)) {
                    return null;
                }
                slot.replaceStack(stack, result);
            } else if (slotIndex >= 10 && slotIndex < 37) {
                if (!this.tryMergeStack(stack, 37, 46, false)) {
                    return null;
                }
            } else if (slotIndex >= 37 && slotIndex < 46) {
                if (!this.tryMergeStack(stack, 10, 37, false)) {
                    return null;
                }
            } else if (!this.tryMergeStack(stack, 10, 46, false)) {
                return null;
            }
            // An emptied stack clears the slot; otherwise the slot is refreshed with the reduced
            // count.
            if (stack.count == 0) {
                slot.setStack((EffectInstance) null);
            } else {
                slot.refresh();
            }
            // If no items moved, null is returned and onTake is not called.
            if (stack.count == result.count) {
                return null;
            }
            slot.onTake(player, stack);
        }
        return result;
    }

    @Override
    public void dropHeldItem(Player2 player) {
        super.dropHeldItem(player);
        if (!this.world.isClient) {
            // give back whatever is still lying in the grid
            for (int i = 0; i < 9; ++i) {
                EffectInstance stack = this.cache.getSlot(i);
                if (stack != null) {
                    player.sendStack(stack, false);
                }
            }
        }
    }

    @Override
    public void onChunkLoaded(ChunkData state) {
        // Result slot 0 gets whatever Dispatcher finds for the current grid in this world.
        this.chunk.setStack(0, Dispatcher.getInstance().find(this.cache, this.world));
    }
}
