package unnamed;

/**
 * The brewing stand's block entity: three bottle slots (0 to 2) and the ingredient slot (3), and the
 * name a renamed stand keeps. The stand block opens it as its screen (its container Settings: the
 * bottle slots MoveHandler, the ingredient slot BoundedStat) and drops its contents when it is broken.
 */
public class SignalEntity extends RegisteredType implements ChunkData, ResourceProvider, Updatable {
    public EffectInstance[] slots = new EffectInstance[4];
    public String customName;
    /** Ticks left of the brew under way (400 a brew; 0 none), and the ingredient it brews. */
    public int brewTime;
    public ActionBase brewing;

    /** One tick: an ingredient that changes a bottle brews for 400 ticks while it stays, then every bottle takes its key and one ingredient is used. */
    @Override
    public void update() {
        if (this.host == null || this.host.isRemote) {
            return;
        }
        EffectInstance ingredient = this.slots[3];
        if (!this.canBrew() || (this.brewTime > 0 && ingredient.getItem() != this.brewing)) {
            this.brewTime = 0;
        } else if (this.brewTime == 0) {
            this.brewTime = 400;
            this.brewing = ingredient.getItem();
        } else if (--this.brewTime == 0) {
            for (int i = 0; i < 3; ++i) {
                if (this.slots[i] != null && this.slots[i].getItem() == Items.POTION) {
                    this.slots[i] = new EffectInstance(Items.POTION, 1, RequirementLookup.brew(this.slots[i].getMetadata(), ingredient.getItem().key));
                }
            }
            ActionBase left = ingredient.getItem().parent;
            this.slots[3] = --ingredient.count > 0 ? ingredient : (left != null ? new EffectInstance(left) : null);
        }
    }

    /** Whether the ingredient's brewing key changes a potion in a bottle slot. */
    public boolean canBrew() {
        EffectInstance ingredient = this.slots[3];
        if (ingredient == null || ingredient.getItem().key == null) {
            return false;
        }
        for (int i = 0; i < 3; ++i) {
            EffectInstance bottle = this.slots[i];
            if (bottle != null && bottle.getItem() == Items.POTION && RequirementLookup.brew(bottle.getMetadata(), ingredient.getItem().key) != bottle.getMetadata()) {
                return true;
            }
        }
        return false;
    }

    /** The slots, the brew under way and the name are kept with the world. */
    @Override
    public void writeData(CompoundTag nbt) {
        super.writeData(nbt);
        nbt.put("Items", RegisteredSubtype.writeSlots(this.slots));
        nbt.put("BrewTime", (short) this.brewTime);
        if (this.hasCustomName()) {
            nbt.putString("CustomName", this.customName);
        }
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.slots = RegisteredSubtype.readSlots(nbt.getList("Items", 10), 4);
        this.brewTime = nbt.getShort("BrewTime");
        this.brewing = this.brewTime > 0 && this.slots[3] != null ? this.slots[3].getItem() : null;
        this.customName = nbt.hasKey("CustomName", 8) ? nbt.getString("CustomName") : null;
    }

    /** The synced field the brewing screen draws: 0 the brew time left. */
    @Override
    public int getFlags(int index) {
        return index == 0 ? this.brewTime : 0;
    }

    /** The one synced field, sent when its window opens. */
    @Override
    public int getFlagCount() {
        return 1;
    }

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
        return this.hasCustomName() ? this.customName : "container.brewing";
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
