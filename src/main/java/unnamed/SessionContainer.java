package unnamed;

import java.util.Map;

/**
 * The anvil's container: slot 0 holds the item to mend, slot 1 another of the same item worked into
 * it (or an enchanted book), 2 the result; the player's main inventory follows at 3-29 and the hotbar
 * at 30-38. The result (onChunkLoaded) is named as the screen's name field says (the client sends it
 * on ITEM_NAME_CHANNEL), one level more; its output slot is TargetSeekerTask.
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
        // The output slot: taking the result costs the levels, uses up the inputs and may wear the anvil.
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

    /**
     * The result: with a second of the same tool the first is mended by the second's remaining
     * durability and 12 per hundred of the most more (2 levels); the second's enchantments (a book's
     * stored ones) join where they fit the item and its others, a level met by the same level going
     * one up, the higher winning, to the kind's highest; each joined costs by its rarity (a book half)
     * and each clash one. The cost adds both items' RepairCost; 40 or more is too expensive.
     */
    @Override
    public void onChunkLoaded(ChunkData changed) {
        EffectInstance left = this.inputs.getSlot(0);
        EffectInstance right = this.inputs.getSlot(1);
        EffectInstance result = left == null ? null : left.copy();
        int cost = 0;
        boolean book = right != null && right.getItem() == Items.ENCHANTED_BOOK && !Items.ENCHANTED_BOOK.getItemList(right).isEmpty();
        if (result != null && right != null && !book && (!left.isSameItem(right) || left.getMaxDamage() <= 0)) {
            result = null;
        } else if (result != null && right != null) {
            int damage = Math.max(0, left.damage - (right.getMaxDamage() - right.damage) - left.getMaxDamage() * 12 / 100);
            if (!book && damage < left.damage) {
                result.setDamage(damage);
                cost += 2;
            }
            Map<Integer, Integer> joined = ParticleHelper.getEnchantmentMap(left);
            Map<Integer, Integer> added = ParticleHelper.getEnchantmentMap(right);
            for (Map.Entry<Integer, Integer> entry : added.entrySet()) {
                RegistryEntry kind = RegistryEntry.getByNameOrId(entry.getKey());
                int had = joined.getOrDefault(entry.getKey(), 0);
                int level = had == entry.getValue() ? had + 1 : Math.max(had, entry.getValue());
                boolean fits = kind != null && (kind.canInteract(left) || left.getItem() == Items.ENCHANTED_BOOK || this.player.abilities.isCreativeMode);
                for (int other : joined.keySet()) {
                    if (kind != null && other != entry.getKey() && !kind.matches(RegistryEntry.getByNameOrId(other))) {
                        fits = false;
                        ++cost;
                    }
                }
                if (fits) {
                    joined.put(entry.getKey(), Math.min(level, kind.getMaxLevel()));
                    int each = kind.maxStackSize == 1 ? 8 : kind.maxStackSize == 2 ? 4 : kind.maxStackSize == 5 ? 2 : kind.maxStackSize == 10 ? 1 : 0;
                    cost += (book ? Math.max(1, each / 2) : each) * joined.get(entry.getKey());
                }
            }
            ParticleHelper.writeEnchantments(joined, result);
        }
        int renamed = 0;
        if (result != null && this.itemName != null && !this.itemName.isEmpty() && !this.itemName.equals(left.getName())) {
            result.setDisplayName(this.itemName);
            renamed = 1;
            ++cost;
        }
        int total = cost + repairCost(left) + repairCost(right);
        // a rename alone stays within reach
        if (renamed == cost && renamed > 0 && total >= 40) {
            total = 39;
        }
        if (cost <= 0 || total >= 40 && !this.player.abilities.isCreativeMode) {
            result = null;
        } else {
            if (!result.hasTag()) {
                result.setTag(new CompoundTag());
            }
            result.getTag().putInt("RepairCost", Math.max(repairCost(left), repairCost(right)) * 2 + 1);
        }
        this.host.delay = result == null ? 0 : total;
        this.output.setStack(0, result);
        super.onChunkLoaded(changed);
    }

    /** The levels earlier work on the stack adds to the next (its RepairCost). */
    public static int repairCost(EffectInstance stack) {
        return stack == null || !stack.hasTag() ? 0 : stack.getTag().getInt("RepairCost");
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
