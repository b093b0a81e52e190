package unnamed;

/** A block entity with slots (such as a chest) that loot can be filled into: its slots are one array, sized by the kind. */
public abstract class RegisteredSubtype extends RegisteredType implements ChunkData {
    public EffectInstance[] stacks;

    @Override
    public int getSlotCount() {
        return this.stacks.length;
    }

    @Override
    public EffectInstance getSlot(int index) {
        return this.stacks[index];
    }

    @Override
    public void setSlot(int index, EffectInstance stack) {
        this.stacks[index] = stack;
    }

    @Override
    public EffectInstance takeSlot(int index) {
        EffectInstance stack = this.stacks[index];
        this.stacks[index] = null;
        return stack;
    }

    /** Takes up to count from the slot: the whole stack when it holds no more. */
    @Override
    public EffectInstance removeItem(int index, int count) {
        EffectInstance stack = this.stacks[index];
        if (stack == null || stack.count <= count) {
            this.stacks[index] = null;
            return stack;
        }
        EffectInstance part = stack.copy();
        part.count = count;
        stack.count -= count;
        return part;
    }

    /** Saves the occupied slots as the "Items" list, each stack with its slot. */
    public void writeItems(CompoundTag nbt) {
        nbt.put("Items", writeSlots(this.stacks));
    }

    /** The stacks as a list of tags, each with its slot number; empty slots are left out. */
    public static ListTag writeSlots(EffectInstance[] stacks) {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.length; ++i) {
            if (stacks[i] != null) {
                CompoundTag item = stacks[i].write(new CompoundTag());
                item.put("Slot", (byte) i);
                items.add(item);
            }
        }
        return items;
    }

    /** Reads the "Items" list into size slots; a slot outside them is dropped. */
    public void readItems(CompoundTag nbt, int size) {
        this.stacks = readSlots(nbt.getList("Items", 10), size);
    }

    /** size slots filled from such a list; a slot outside them is dropped. */
    public static EffectInstance[] readSlots(ListTag items, int size) {
        EffectInstance[] stacks = new EffectInstance[size];
        for (int i = 0; i < items.size(); ++i) {
            CompoundTag item = items.getCompound(i);
            int slot = item.getByte("Slot") & 255;
            if (slot < stacks.length) {
                stacks[slot] = EffectInstance.fromTag(item);
            }
        }
        return stacks;
    }
}
