package unnamed;

/**
 * The player's inventory: 36 main slots (the first 9 are the hotbar) and 4 armour slots, the
 * selected hotbar slot, and the stack held on the cursor while a container screen is open.
 */
public class EntityView extends PlayerInventory implements ChunkData {
    public static final int MAIN_SIZE = 36;
    public static final int ARMOR_SIZE = 4;
    public static final int MAX_STACK = 64;

    public EffectInstance[] mainInventory = new EffectInstance[MAIN_SIZE];
    public EffectInstance[] armorInventory = new EffectInstance[ARMOR_SIZE];
    public int slot;
    public EffectInstance held;
    public LocationKey label = new LocationKey(null, "container.inventory");
    // The container code reaches the owning player under these names too.
    public Player2 scheduler;
    public Player2 api;

    public EntityView(Player2 player) {
        super(player);
        this.scheduler = player;
        this.api = player;
    }

    public EffectInstance getHeld() {
        return this.held;
    }

    public void setHeld(EffectInstance stack) {
        this.held = stack;
    }

    public EffectInstance getSlotStack(int index) {
        return this.getEffect(index);
    }

    public void setSlotStack(int index, EffectInstance stack) {
        this.setEffect(index, stack);
    }

    /** The first empty main slot, or -1 when all are taken. */
    public int getFreeSpace() {
        for (int i = 0; i < MAIN_SIZE; ++i) {
            if (this.mainInventory[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Merges the stack into matching stacks, then into empty slots, a stack's size in each; what does not fit stays in it. */
    public void pushStack(EffectInstance stack) {
        for (int i = 0; i < MAIN_SIZE && stack.count > 0; ++i) {
            EffectInstance present = this.mainInventory[i];
            if (present != null && EffectInstance.stacksWith(present, stack) && present.count < present.getMaxStackSize()) {
                int moved = Math.min(stack.count, present.getMaxStackSize() - present.count);
                present.count += moved;
                stack.count -= moved;
            }
        }
        for (int free = this.getFreeSpace(); stack.count > 0 && free >= 0; free = this.getFreeSpace()) {
            this.mainInventory[free] = stack.copy();
            this.mainInventory[free].count = Math.min(stack.count, stack.getMaxStackSize());
            stack.count -= this.mainInventory[free].count;
        }
    }

    /** The stack in the selected hotbar slot. */
    public EffectInstance getCurrent() {
        return this.mainInventory[this.slot];
    }

    public EffectInstance getSelected() {
        return this.getCurrent();
    }

    public void setStackInSlot(int index, EffectInstance stack) {
        this.setEffect(index, stack);
    }

    public boolean addStack(EffectInstance stack) {
        return this.addItemStack(stack);
    }

    /** Takes one of the item from the main slots; false when there is none. */
    public boolean consumeItem(ActionBase item) {
        for (int i = 0; i < MAIN_SIZE; ++i) {
            EffectInstance stack = this.mainInventory[i];
            if (stack != null && stack.item == item) {
                if (--stack.count <= 0) {
                    this.mainInventory[i] = null;
                }
                return true;
            }
        }
        return false;
    }

    public boolean hasItem(EffectInstance stack) {
        return this.addItemStack(stack);
    }

    /**
     * Takes out of the main slots, the armour slots and the cursor the stacks of the item (null: any)
     * with the damage (-1: any) whose tag holds the given tag's entries (null: any), at most max items
     * (-1: no limit; 0 only counts them); gives how many it took or counted.
     */
    public int execute(ActionBase item, int meta, int max, CompoundTag tag) {
        int count = 0;
        EffectInstance[] cursor = {this.held};
        for (EffectInstance[] slots : new EffectInstance[][] {this.mainInventory, this.armorInventory, cursor}) {
            for (int i = 0; i < slots.length; ++i) {
                EffectInstance stack = slots[i];
                if (stack == null || (item != null && stack.item != item) || (meta > -1 && stack.getMetadata() != meta)
                        || (tag != null && !ProfileNbt.tagsEqual(tag, stack.getTag(), true))) {
                    continue;
                }
                int n = max < 0 ? stack.count : max == 0 ? 0 : Math.min(max - count, stack.count);
                count += max == 0 ? stack.count : n;
                stack.count -= n;
                if (n > 0 && stack.count <= 0) {
                    slots[i] = null;
                }
            }
        }
        this.held = cursor[0];
        return count;
    }

    /** Whether a main slot holds a stack of the item. */
    public boolean hasItem(ActionBase item) {
        for (EffectInstance stack : this.mainInventory) {
            if (stack != null && stack.item == item) {
                return true;
            }
        }
        return false;
    }

    public void add(int index, EffectInstance stack) {
        this.setEffect(index, stack);
    }

    public EffectInstance getHeldItem() {
        return this.getCurrent();
    }

    public EffectInstance getOwner() {
        return this.getCurrent();
    }

    public void set(int index, EffectInstance stack) {
        this.setEffect(index, stack);
    }

    public void setValue(int index, EffectInstance stack) {
        this.setEffect(index, stack);
    }

    public void setItem(int index, EffectInstance stack) {
        this.setEffect(index, stack);
    }

    /** Takes count from the stack in a slot (the mooshroom's bowl); the slot empties at none. */
    public void setSlot(int index, int count) {
        EffectInstance stack = this.getEffect(index);
        if (stack != null && (stack.count -= count) <= 0) {
            this.setEffect(index, null);
        }
    }

    /** Adds the stack, under the name the cauldron and the mooshroom hand it by; false when some of it did not fit. */
    public boolean contains(EffectInstance wanted) {
        return this.addItemStack(wanted);
    }

    /** Whether the whole stack would fit: into matching stacks or an empty slot. */
    public boolean canMerge(EffectInstance wanted) {
        int room = 0;
        for (EffectInstance stack : this.mainInventory) {
            if (stack == null) {
                return true;
            }
            if (EffectInstance.stacksWith(stack, wanted)) {
                room += stack.getMaxStackSize() - stack.count;
            }
        }
        return room >= wanted.count;
    }

    /** Adds the stack; false when some of it did not fit. */
    public boolean addItemStack(EffectInstance stack) {
        this.pushStack(stack);
        return stack.count <= 0;
    }

    public LocationKey getTitle() {
        return this.label;
    }

    // ---- ChunkData

    @Override
    public int getSize() {
        return MAIN_SIZE + ARMOR_SIZE;
    }

    @Override
    public int getMaxSize() {
        return MAX_STACK;
    }

    @Override
    public int getFlagCount() {
        return 0;
    }

    @Override
    public EffectInstance getEffect(int index) {
        return index < MAIN_SIZE ? this.mainInventory[index] : this.armorInventory[index - MAIN_SIZE];
    }

    @Override
    public EffectInstance getEffectAt(int index) {
        return this.getEffect(index);
    }

    @Override
    public int getCountAt(int index) {
        EffectInstance stack = this.getEffect(index);
        return stack == null ? 0 : stack.count;
    }

    @Override
    public void setEffect(int index, EffectInstance value) {
        if (index < MAIN_SIZE) {
            this.mainInventory[index] = value;
        } else {
            this.armorInventory[index - MAIN_SIZE] = value;
        }
    }

    @Override
    public boolean addEffect(int index, EffectInstance value) {
        if (this.getEffect(index) != null) {
            return false;
        }
        this.setEffect(index, value);
        return true;
    }

    /** Takes up to count items out of a slot; the slot empties when nothing is left. */
    @Override
    public EffectInstance takeEffect(int index, int count) {
        EffectInstance stack = this.getEffect(index);
        if (stack == null) {
            return null;
        }
        EffectInstance taken = stack.split(count);
        if (stack.count <= 0) {
            this.setEffect(index, null);
        }
        return taken;
    }

    @Override
    public void swap(int a, int b) {
        EffectInstance first = this.getEffect(a);
        this.setEffect(a, this.getEffect(b));
        this.setEffect(b, first);
    }

    @Override
    public void clearAll() {
        java.util.Arrays.fill(this.mainInventory, null);
        java.util.Arrays.fill(this.armorInventory, null);
    }

    @Override
    public boolean canUse(Player2 player) {
        return !this.player.isDead && player.getSortValue(this.player) <= 64.0D;
    }

    @Override
    public void attach(Player2 player) {
    }

    @Override
    public void detach(Player2 player) {
    }

    @Override
    public void refresh() {
    }

    // ---- Resolvable

    @Override
    public ElementChain getSource() {
        return null;
    }

    @Override
    public boolean isTypeAnnotationEnabled() {
        return false;
    }

    @Override
    public String getTypeDescriptor() {
        return this.label.path;
    }
}
