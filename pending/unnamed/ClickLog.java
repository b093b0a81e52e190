package unnamed;

/** A mob's small inventory: a fixed number of slots, each holding a stack or null. */
public class ClickLog {
    public SlotInventory[] slots;

    public ClickLog(int size) {
        this.slots = new SlotInventory[size];
    }

    public int size() {
        return this.slots.length;
    }

    public SlotInventory getSlot(int index) {
        return this.slots[index];
    }

    public void setSlot(int index, SlotInventory stack) {
        this.slots[index] = stack;
    }
}
