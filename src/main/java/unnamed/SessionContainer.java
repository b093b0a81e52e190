package unnamed;

/**
 * The anvil's container: slot 0 holds the item to mend, slot 1 another of the same item worked into
 * it, 2 the result; the player's main inventory follows at 3-29 and the hotbar at 30-38. The result
 * is the first item with the second's remaining durability given back, for one experience level,
 * and named as the screen's name field says (the client sends it on ITEM_NAME_CHANNEL), one level
 * more; its output slot is the first-commit TargetSeekerTask.
 */
public class SessionContainer extends SlotManager {
    public CachedArray inputs = new CachedArray(this, 2, 1);
    public ChunkData output = new ItemSlotStorage();
    public World4 world;
    public BlockPos pos;
    public Player2 player;
    /** What taking the result costs: the levels (delay) and the second input's count (0 takes all of it). */
    public TargetHost host = new TargetHost();
    /** The plugin channel the anvil screen sends the typed name on. */
    public static final String ITEM_NAME_CHANNEL = "MC|ItemName";
    /** The name the result takes (empty or null: it keeps its own). */
    public String itemName;

    public SessionContainer(EntityView inventory, World4 world, BlockPos pos, Player2 player) {
        this.world = world;
        this.pos = pos;
        this.player = player;
        this.addSlot(new PathStep(this.inputs, 0, 27, 47));
        this.addSlot(new PathStep(this.inputs, 1, 76, 47));
        // The first-commit output slot: taking the result costs the levels, uses up the inputs and may wear the anvil.
        this.host.inventory = this.inputs;
        this.addSlot(new TargetSeekerTask(this.host, this.output, 0, 134, 47, world, pos));
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.addSlot(new PathStep(inventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.addSlot(new PathStep(inventory, x, 8 + x * 18, 142));
        }
    }

    @Override
    public void onChunkLoaded(ChunkData changed) {
        EffectInstance left = this.inputs.getSlot(0);
        EffectInstance right = this.inputs.getSlot(1);
        EffectInstance result = null;
        if (left != null && left.isDamaged() && left.isSameItem(right)) {
            result = left.copy();
            result.setDamage(Math.max(0, left.damage - (right.getMaxDamage() - right.damage)));
        }
        int cost = result == null ? 0 : 1;
        if (left != null && (result != null || right == null) && this.itemName != null && !this.itemName.isEmpty() && !this.itemName.equals(left.getName())) {
            result = result == null ? left.copy() : result;
            result.setDisplayName(this.itemName);
            ++cost;
        }
        this.host.delay = result == null ? 0 : cost;
        this.output.setStack(0, result);
        super.onChunkLoaded(changed);
    }

    /** The screen's name field changed: the result is worked out again. */
    public void updateItemName(String name) {
        this.itemName = name;
        this.onChunkLoaded(this.inputs);
    }

    /** Shift-click: the inputs and the result go to the inventory, an inventory stack to the inputs. */
    @Override
    public EffectInstance getStackInSlot(Player2 player, int index) {
        PathStep slot = (PathStep) this.slotList.get(index);
        if (slot == null || !slot.isActive() || slot.getStack() == null) {
            return null;
        }
        EffectInstance stack = slot.getStack();
        EffectInstance result = stack.copy();
        if (!(index < 3 ? this.tryMergeStack(stack, 3, 39, true) : this.tryMergeStack(stack, 0, 2, false))) {
            return null;
        }
        if (stack.count == 0) {
            slot.setStack((EffectInstance) null);
        } else {
            slot.refresh();
        }
        if (stack.count == result.count) {
            return null;
        }
        slot.onTake(player, stack);
        return result;
    }

    @Override
    public boolean canInteract(Player2 player) {
        return this.world.getBlockState(this.pos).getBlock() == Blocks.ANVIL
                && player.distanceSquared(this.pos.getX() + 0.5D, this.pos.getY() + 0.5D, this.pos.getZ() + 0.5D) <= 64.0D;
    }

    // The inputs go back to the player when the anvil is closed.
    @Override
    public void dropHeldItem(Player2 player) {
        super.dropHeldItem(player);
        if (!this.world.isClient) {
            for (int i = 0; i < 2; ++i) {
                EffectInstance stack = this.inputs.removeStack(i);
                if (stack != null) {
                    if (!player.inventory.addStack(stack)) {
                        player.dropItem(stack, false);
                    }
                }
            }
        }
    }
}
