/*
 * Nine-slot inventory of EffectInstance stacks saved to and loaded from NBT tags. saveState writes
 * each non-null slot as a compound holding its byte index into one list, plus the custom name when
 * set. readData rebuilds a fresh array from that list. Item changes go through slots, with
 * setSlot, removeItem and addItem calling markDirty. getRandomFilledSlot uses a static Random
 * shared by every instance.
 */
package unnamed;

import java.util.Random;

public class NbtInventory extends StatefulBase implements ChunkData
{
    public ServerAddress lootTable;
    public EffectInstance[] slots;
    public String customName;
    /**
     * Shared by all instances, so random picks from every inventory draw from one sequence.
     */
    public static Random random;
    public InventoryPacketWriter location2;
    public NbtHelper nbtHelper;
    public VersionInfo world;
    
    static {
        NbtInventory.random = new Random();
    }
    
    public NbtInventory() {
        // Nine entries, matching getSlotCount.
        this.slots = new EffectInstance[9];
    }
    
    @Override
    public void saveState(final CompoundTag tag) {
        super.saveState(tag);
        final ListTag list = new ListTag();
        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                final CompoundTag slotTag = new CompoundTag();
                // The index is stored as a byte. Indices 0 to 8 fit without loss.
                slotTag.putByte(TagStrings.STRINGS[239], (byte)i);
                this.slots[i].writeTo(slotTag);
                list.add(slotTag);
            }
        }
        // The list is written even when every slot is empty.
        tag.put(TagStrings.STRINGS[964], list);
        if (this.hasCustomName()) {
            tag.putString(TagStrings.STRINGS[968], this.customName);
        }
    }
    
    @Override
    public int getSlotCount() {
        return 9;
    }
    
    @Override
    public void onOpen(final Player2 player) {
    }
    
    @Override
    public EffectInstance getSlot(final int index) {
        return this.slots[index];
    }
    
    public int addItem(final EffectInstance stack) {
        for (int i = 0; i < this.slots.length; ++i) {
            // A slot counts as free when it is null or its stack has a null item. The result is
            // the first free index, or -1 when all nine are occupied and the stack is not stored.
            if (this.slots[i] == null || this.slots[i].getItem() == null) {
                this.setSlot(i, stack);
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public void readData(final CompoundTag tag) {
        super.readData(tag);
        // Type id 10 is the NBT compound type, so only compound entries are read.
        final ListTag list = tag.getList(TagStrings.STRINGS[964], 10);
        // Starting from a new array drops the current contents. Slots not named in the list stay
        // null.
        this.slots = new EffectInstance[this.getSlotCount()];
        for (int i = 0; i < list.size(); ++i) {
            final CompoundTag slotTag = list.getCompound(i);
            // Masking with 255 reads the byte as unsigned, so a stored -1 becomes 255, which the
            // bounds check below skips.
            final int slot = slotTag.getByte(TagStrings.STRINGS[239]) & 255;
            if (slot >= 0 && slot < this.slots.length) {
                this.slots[slot] = EffectInstance.fromTag(slotTag);
            }
        }
        // Type 8 is the NBT string type. With no name tag, any existing customName is kept.
        if (tag.contains(TagStrings.STRINGS[968], 8)) {
            this.customName = tag.getString(TagStrings.STRINGS[968]);
        }
    }
    
    @Override
    public boolean isUsableByPlayer(final Player2 player) {
        // usable only while this is still the block entity at its position and the player is within 8 blocks
        if (this.host.getBlockEntity(this.location) != this) {
            return false;
        }
        // Each pair of factors multiplies to 0.5, so the point is offset half a block on each
        // axis. The limit multiplies to 64, the square of 8, since distanceSq compares squared
        // distances.
        return player.distanceSq(this.location.getX() + 0.782608695652174 * 0.6388888888888888, this.location.getY() + 0.3313953488372093 * 1.5087719298245614, this.location.getZ() + 0.3541666666666667 * 1.4117647058823528) <= 179.6923076923077 * 0.3561643835616438;
    }
    
    @Override
    public EffectInstance removeItem(final int index, final int amount) {
        if (this.slots[index] != null) {
            // When amount covers the whole count, the stored stack itself is returned. For
            // example, count 5 and amount 8 hands back that object and empties the slot.
            if (this.slots[index].count <= amount) {
                final EffectInstance stack = this.slots[index];
                this.slots[index] = null;
                this.markDirty();
                return stack;
            }
            // Otherwise split takes amount off. For example, count 10 and amount 3 returns a stack
            // of 3 and leaves 7 in the slot.
            final EffectInstance stack = this.slots[index].split(amount);
            if (this.slots[index].count == 0) {
                this.slots[index] = null;
            }
            this.markDirty();
            return stack;
        }
        else {
            // An empty slot yields null and leaves the inventory unmarked.
            return null;
        }
    }
    
    @Override
    public void clear() {
        for (int i = 0; i < this.slots.length; ++i) {
            this.slots[i] = null;
        }
    }
    
    @Override
    public void onClose(final Player2 player) {
    }
    
    public boolean hasCustomName() {
        return this.customName != null;
    }
    
    public void setCustomName(final String customName) {
        this.customName = customName;
    }
    
    public String getGuiId() {
        return StringTable2.STRINGS[952];
    }
    
    @Override
    public int getMaxStackSize() {
        return 64;
    }
    
    @Override
    public SlotManager createContainer(final EntityView inventory, final Player2 player) {
        return new NodeGrid(inventory, this);
    }
    
    // picks a uniformly random non-empty slot, or -1 when all slots are empty
    public int getRandomFilledSlot() {
        int chosen = -1;
        // This is reservoir sampling. The k-th filled slot replaces the choice with probability
        // 1/k. With three filled slots, the first is taken at nextInt(1)==0, the second at 1/2 and
        // the third at 1/3, so each ends with odds 1/3.
        int seen = 1;
        for (int i = 0; i < this.slots.length; ++i) {
            // seen only advances for non-null slots, because && skips nextInt for empty ones.
            if (this.slots[i] != null && NbtInventory.random.nextInt(seen++) == 0) {
                chosen = i;
            }
        }
        return chosen;
    }

    /** The slot the dispenser fires from (getRandomFilledSlot), or -1 when it is empty. */
    public int findEmptySlot() {
        return this.getRandomFilledSlot();
    }
    
    /** The name it shows: its custom name or the dispenser's own. */
    @Override
    public String getDisplayName() {
        return this.getName();
    }

    /** Its name as StatefulBase.getOwner builds the window's title from it (the dropper overrides it). */
    @Override
    public String getLabel() {
        return this.getName();
    }

    public String getName() {
        String s;
        if (this.hasCustomName()) {
            s = this.customName;
        }
        else {
            // Without a custom name, the fallback name comes from the LogEntry string table.
            s = LogEntry.STRINGS[752];
        }
        return s;
    }
    
    @Override
    public int getField(final int id) {
        return 0;
    }
    
    @Override
    public void setSlot(final int index, final EffectInstance stack) {
        // The stack is stored before the clamp, and the clamp changes the caller's own object. For
        // example, count 70 becomes 64.
        this.slots[index] = stack;
        if (stack != null && stack.count > this.getMaxStackSize()) {
            stack.count = this.getMaxStackSize();
        }
        this.markDirty();
    }
    
    @Override
    public int getFlagCount() {
        return 0;
    }
    
    @Override
    public boolean canSetSlot(final int index, final EffectInstance stack) {
        // Every slot accepts every stack.
        return true;
    }
    
    @Override
    public void onRangeChanged(final int id, final int value) {
    }
    
    @Override
    public EffectInstance takeSlot(final int index) {
        // Returns the stored stack and empties the slot, or null when the slot is empty.
        if (this.slots[index] != null) {
            final EffectInstance stack = this.slots[index];
            this.slots[index] = null;
            return stack;
        }
        return null;
    }
}
