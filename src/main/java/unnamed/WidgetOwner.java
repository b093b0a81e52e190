package unnamed;

/**
 * The chest's block entity: its 27 slots, which the chest container
 * (InventoryContainer) shows with the player's inventory. The built-in item renderer keeps one of
 * each kind (0 normal, 1 trapped) to draw chest items; the sitting goal reads how many players have
 * it open. Two chests side by side open as one (CompositeList), which asks each for its lock.
 */
public class WidgetOwner extends RegisteredSubtype implements LockableStateHolder {
    /** The chest kind: 0 normal, 1 trapped. */
    public int type;
    /** How many players have the chest open; a cat sits only on a closed one. */
    public int slowDown;
    {
        this.stacks = new EffectInstance[27];
    }

    public WidgetOwner(int type) {
        this.type = type;
    }

    /** A chest as the block entity list makes it from its saved name. */
    public WidgetOwner() {
        this(0);
    }

    /** A player opens or closes it: the count reaches the clients in view as block event 1, which lifts or lowers the lid. */
    @Override
    public void onOpen(Player2 player) {
        ++this.slowDown;
        this.host.playSound(this.location, this.getCheckedTarget(), 1, this.slowDown);
    }

    @Override
    public void onClose(Player2 player) {
        --this.slowDown;
        this.host.playSound(this.location, this.getCheckedTarget(), 1, this.slowDown);
    }

    @Override
    public boolean handleEvent(int id, int data) {
        if (id == 1) {
            this.slowDown = data;
            return true;
        }
        return super.handleEvent(id, data);
    }

    @Override
    public void writeData(CompoundTag nbt) {
        super.writeData(nbt);
        this.writeItems(nbt);
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.readItems(nbt, 27);
    }

    // ---- opening it

    @Override
    public String getDisplayName() {
        return "container.chest";
    }

    @Override
    public String getLabel() {
        return "minecraft:chest";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object getOwner() {
        return new TextComponent2(this.getDisplayName());
    }

    @Override
    public SlotManager resolve(EntityView view, Player2 player) {
        return this.createContainer(view, player);
    }

    @Override
    public SlotManager createContainer(EntityView view, Player2 player) {
        return new InventoryContainer(view, this, player);
    }

    /** The chest's lock (empty: none). */
    public StringTag lock = StringTag.EMPTY;

    @Override
    public boolean isEnabled4() {
        return this.lock != null && !this.lock.isEmpty();
    }

    @Override
    public void setState(StringTag state) {
        this.lock = state;
    }

    @Override
    public StringTag getState() {
        return this.lock;
    }
}
