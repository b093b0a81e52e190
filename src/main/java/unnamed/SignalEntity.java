package unnamed;

/**
 * The brewing stand's block entity: three bottle slots (0 to 2) and the ingredient slot (3), and the
 * name a renamed stand keeps. The stand block opens it as its screen (its container Settings: the
 * bottle slots MoveHandler, the ingredient slot BoundedStat) and drops its contents when it is broken.
 */
public class SignalEntity extends RegisteredType implements ChunkData, ResourceProvider {
    public EffectInstance[] slots = new EffectInstance[4];
    public String customName;

    public void setCustomName(String name) {
        this.customName = name;
    }

    public boolean hasCustomName() {
        return this.customName != null && !this.customName.isEmpty();
    }

    @Override
    public int getSlotCount() {
        return this.slots.length;
    }

    @Override
    public EffectInstance getSlot(int index) {
        return index >= 0 && index < this.slots.length ? this.slots[index] : null;
    }

    @Override
    public void setSlot(int index, EffectInstance stack) {
        if (index >= 0 && index < this.slots.length) {
            this.slots[index] = stack;
        }
    }

    /** Each slot holds one bottle or ingredient stack, so taking from it takes the whole stack. */
    @Override
    public EffectInstance removeItem(int index, int count) {
        return this.takeSlot(index);
    }

    @Override
    public EffectInstance takeSlot(int index) {
        EffectInstance stack = this.getSlot(index);
        this.setSlot(index, null);
        return stack;
    }

    @Override
    public String getDisplayName() {
        return this.hasCustomName() ? this.customName : "Brewing Stand";
    }

    @Override
    public String getLabel() {
        return "minecraft:brewing_stand";
    }

    @Override
    public boolean isEnabled() {
        return this.hasCustomName();
    }

    @Override
    public Object getOwner() {
        return new TextComponent2(this.getDisplayName());
    }

    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return new Settings(view, this);
    }

    /** The bottle slots take potions and glass bottles; the ingredient slot takes any stack. */
    @Override
    public boolean canSetSlot(int index, EffectInstance stack) {
        return index == 3 || stack.getItem() == Items.POTION || stack.getItem() == Items.GLASS_BOTTLE;
    }
}
