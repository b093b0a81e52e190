package unnamed;

/**
 * The crafting grid of a container: width by height stacks, read row by row. Every change tells
 * the container, so it can work out the crafting result again.
 */
public class CraftingGrid implements ChunkData {
    public SlotManager container;
    public int width;
    public int height;
    public EffectInstance[] stacks;

    public CraftingGrid(SlotManager container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
        this.stacks = new EffectInstance[width * height];
    }

    public int getSize() {
        return this.stacks.length;
    }

    public int getMaxSize() {
        return 64;
    }

    public EffectInstance getEffect(int index) {
        return index >= 0 && index < this.stacks.length ? this.stacks[index] : null;
    }

    public EffectInstance getEffectAt(int index) {
        return this.getEffect(index);
    }

    public EffectInstance getSlot(int index) {
        return this.getEffect(index);
    }

    public int getCountAt(int index) {
        EffectInstance stack = this.getEffect(index);
        return stack == null ? 0 : stack.getCount();
    }

    public void setEffect(int index, EffectInstance value) {
        this.stacks[index] = value;
        this.container.onSourceChanged(this);
    }

    public boolean addEffect(int index, EffectInstance value) {
        return true;
    }

    /** Takes up to count items from the stack at the index; an emptied slot is cleared. */
    public EffectInstance takeEffect(int index, int count) {
        EffectInstance stack = this.getEffect(index);
        if (stack == null) {
            return null;
        }
        EffectInstance taken;
        if (stack.getCount() <= count) {
            taken = stack;
            this.stacks[index] = null;
        } else {
            taken = stack.split(count);
            if (stack.getCount() == 0) {
                this.stacks[index] = null;
            }
        }
        this.container.onSourceChanged(this);
        return taken;
    }

    /** Takes the whole stack out of the slot without telling the container. */
    public EffectInstance takeStack(int index) {
        EffectInstance stack = this.getEffect(index);
        if (stack != null) {
            this.stacks[index] = null;
        }
        return stack;
    }

    public void swap(int a, int b) {
        EffectInstance stack = this.stacks[a];
        this.stacks[a] = this.stacks[b];
        this.stacks[b] = stack;
        this.container.onSourceChanged(this);
    }

    public void clearAll() {
        for (int i = 0; i < this.stacks.length; i++) {
            this.stacks[i] = null;
        }
    }

    public int getFlagCount() {
        return 0;
    }

    public void attach(Player2 player) {
    }

    public void detach(Player2 player) {
    }

    public boolean canUse(Player2 player) {
        return true;
    }

    public void refresh() {
    }

    public ElementChain getSource() {
        return null;
    }

    public boolean isTypeAnnotationEnabled() {
        return false;
    }

    public String getTypeDescriptor() {
        return "container.crafting";
    }
}
