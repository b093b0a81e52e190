package unnamed;

/** A mob's small inventory (the villager's): a fixed number of slots, each holding a stack or null. */
public class ClickLog {
    public EffectInstance[] slots;

    public ClickLog(int size) {
        this.slots = new EffectInstance[size];
    }

    public int size() {
        return this.slots.length;
    }

    public EffectInstance getSlot(int index) {
        return this.slots[index];
    }

    public void setSlot(int index, EffectInstance stack) {
        this.slots[index] = stack;
    }

    /** The same slots under the names the villager's sharing goal uses. */
    public EffectInstance getStack(int index) {
        return this.getSlot(index);
    }

    public void setStackAt(int index, EffectInstance stack) {
        this.setSlot(index, stack);
    }
}
