package unnamed;

/**
 * The block entity of the light-beam block (AsyncTaskHandler): a storage of one slot that the
 * player opens by using the block, named after the stack it was placed from when that stack had a
 * name.
 */
public class BlockEntityImpl extends RegisteredType implements ChunkData {
    public EffectInstance payment;
    public String customName;

    /** The name of the stack the block was placed from. */
    public void setShape(String name) {
        this.customName = name;
    }

    @Override
    public boolean isEnabled() {
        return this.customName != null && !this.customName.isEmpty();
    }

    @Override
    public int getSlotCount() {
        return 1;
    }

    @Override
    public int getStackLimit() {
        return 1;
    }

    @Override
    public EffectInstance getSlot(int index) {
        return index == 0 ? this.payment : null;
    }

    @Override
    public void setSlot(int index, EffectInstance value) {
        if (index == 0) {
            this.payment = value;
        }
    }

    /** Takes up to count items out of the slot; an emptied slot is cleared. */
    @Override
    public EffectInstance removeItem(int index, int count) {
        if (index != 0 || this.payment == null) {
            return null;
        }
        EffectInstance taken = this.payment.split(count);
        if (this.payment.count <= 0) {
            this.payment = null;
        }
        return taken;
    }

    @Override
    public EffectInstance takeSlot(int index) {
        EffectInstance taken = this.getSlot(index);
        this.setSlot(index, null);
        return taken;
    }
}
