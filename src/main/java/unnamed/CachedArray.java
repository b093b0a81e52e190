package unnamed;

// Fixed-size grid of slots addressed by column and row
public class CachedArray implements ChunkData {

    public ConfigJsonAdapter2 adapter;

    public EffectInstance[] size;
    public SlotManager owner;

    public int width;
    public int height;

    public TexturedBox listener;
    public AnimatedModel model;

    public CachedArray(SlotManager owner, int width, int height) {
        this.size = new EffectInstance[width * height];
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    public EffectInstance getSlotAt(int x, int y) {
        // Row-major index: width 3, x 2, y 1 gives slot 5.
        return x >= 0 && x < width && y >= 0 && y <= height ? getSlot(x + y * width) : null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int getStackLimit() {
        return 0x1018 & 0xc03;
    }

    @Override
    public String getLabel() {
        return SplitPatterns.values[~0x3ddc & 0x12b2];
    }

    /** The storage's name (Resolvable's form of getLabel). */
    @Override
    public String getTypeDescriptor() {
        return this.getLabel();
    }

    @Override
    public boolean isEnabled() {
        return (0x6042 & 0x50d) != 0;
    }

    @Override
    public ElementChain toComponent() {
        return this.isEnabled() ? new TextComponent2(getLabel()) : new FormattedMessage(getLabel(), new Object[0x3202 & ~0x7f1f]);
    }

    @Override
    public int getSize() {
        return size.length;
    }

    @Override
    public EffectInstance getSlot(int index) {
        // Indexes at or past the end give null, but a negative index throws.
        return index >= getSize() ? null : size[index];
    }

    @Override
    public EffectInstance removeItem(int index, int amount) {

        if(size[index] != null) {

            // When the request covers the whole stack, take it out intact instead of splitting it.
            if(size[index].count <= amount) {
                final EffectInstance itemstack = size[index];
                size[index] = null;
                owner.onSourceChanged(this);
                return itemstack;
            } else {
                final EffectInstance itemstack = size[index].reduce(amount);

                // A split that leaves nothing empties the slot, so no zero-count stack stays
                // behind.
                if(size[index].count == 0) {
                    size[index] = null;
                }

                owner.onSourceChanged(this);
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Override
    public EffectInstance removeStack(int index) {

        if(size[index] != null) {
            EffectInstance itemstack = size[index];
            size[index] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void setSlot(int index, EffectInstance items) {
        // No bounds check, so an index outside the array throws.
        size[index] = items;
        owner.onSourceChanged(this);
    }

    @Override
    public int getMaxStackSize() {
        return ~0x7abb & 0x8e0;
    }

    @Override
    public boolean canPlayerUse(Player2 player) {
        return (0x5601 & ~0x77da) != 0;
    }

    @Override
    public void onOpen(Player2 player) {

    }

    @Override
    public void onClose(Player2 player) {

    }

    @Override
    public boolean canSetSlot(int index, EffectInstance items) {
        return (9 & 0x1021) != 0;
    }

    @Override
    public int getFlags(int index) {
        return ~0x6b7e & 0x4202;
    }

    @Override
    public void clear() {
        for(int index = 0x6843 & 0x1210; index < size.length; index++) {
            size[index] = null;
        }
    }

    @Override
    public void onDataChanged(int dataId, int value) {

    }

    @Override
    public void onTick() {

    }
}
