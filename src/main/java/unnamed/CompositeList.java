/*
 * Joins two holders into one, so that indices below the first holder's slot count go to the first
 * and the rest are shifted down into the second. The constructor accepts one null argument by
 * reusing the other, then copies state from whichever side reports isEnabled4. Later, setState
 * writes both sides while getState reads only the first. Open, close, reset and refresh calls go
 * to both parts, first then second.
 */
package unnamed;

public class CompositeList implements LockableStateHolder {

    public String name;
    public LockableStateHolder first;
    public LockableStateHolder second;

    public WaveSwayPanel firstSubList;
    public ItemSlotPanel slotPanel;
    public DefaultItemWatcher watcher;

    public CollisionHandler collision;
    public ResourceStreamHandler handler;


    /**
     * At least one argument must be non-null, since if both are null the isEnabled4 call throws.
     * When one is null, first and second name the same holder, so each call that goes to both
     * parts reaches it twice.
     */
    public CompositeList(String name, LockableStateHolder list, LockableStateHolder otherList) {
        this.name = name;
        if (list == null) {
            list = otherList;
        }

        if (otherList == null) {
            otherList = list;
        }

        this.first = list;
        this.second = otherList;
        if (list.isEnabled4()) {
            otherList.setState(list.getState());
        } else if (otherList.isEnabled4()) {
            list.setState(otherList.getState());
        }
    }

    /**
     * Compares by reference, so an equal but distinct object is not matched.
     */
    public boolean contains(ChunkData chunkData) {
        return first == chunkData || second == chunkData;
    }

    @Override
    public void reset() {
        this.first.reset();
        this.second.reset();
    }

    @Override
    public boolean allows(int stage, EffectInstance entry) {
        // The constant expression is nonzero, so every stage and entry is allowed.
        return (24629L | 24321L) != 0;
    }

    @Override
    public ElementChain getOwner() {
        // When enabled the label is wrapped in TextComponent2; otherwise FormattedMessage gets the
        // label with an empty argument array.
        return this.isEnabled() ? new TextComponent2(this.getLabel())
                : new FormattedMessage(this.getLabel(),
                new Object[0]);
    }

    @Override
    public String getLabel() {
        // Falls back to name only when neither part is enabled.
        return this.first.isEnabled() ? this.first.getLabel()
                : this.second.isEnabled() ? this.second.getLabel() : this.name;
    }

    @Override
    public EffectInstance getEntry(int index) {
        // With 27 slots in the first part, index 30 reads second.getEntry(3) and index 26 reads
        // first.getEntry(26); no upper bound is checked here.
        return index >= this.first.getSlotCount()
                ? this.second.getEntry(index - this.first.getSlotCount())
                : this.first.getEntry(index);
    }

    @Override
    public EffectInstance takeEntry(int index, int i) {
        return index >= this.first.getSlotCount()
                ? this.second.takeEntry(index - this.first.getSlotCount(), i)
                : this.first.takeEntry(index, i);
    }

    @Override
    public void setEntry(int index, EffectInstance entry) {
        if (index >= this.first.getSlotCount()) {
            this.second.setEntry(index - this.first.getSlotCount(), entry);
        } else {
            this.first.setEntry(index, entry);
        }
    }

    @Override
    public void onUpdate(int i, int i1) {
    }

    @Override
    public StringTag getState() {
        // Reads only the first part, relying on the constructor and setState to keep both sides in
        // step.
        return this.first.getState();
    }

    @Override
    public void setState(StringTag state) {
        this.first.setState(state);
        this.second.setState(state);
    }

    @Override
    public int getSlotCount() {
        return this.first.getSlotCount() + this.second.getSlotCount();
    }

    @Override
    public void refresh() {
        this.first.refresh();
        this.second.refresh();
    }

    @Override
    public SlotManager createContainer(EntityView entityView, Player2 request) {
        return new InventoryContainer(entityView, this, request);
    }

    @Override
    public SlotManager resolve(EntityView entityView, Player2 request) {
        return createContainer(entityView, request);
    }

    @Override
    public void notifyOpen(Player2 request) {
        this.first.notifyOpen(request);
        this.second.notifyOpen(request);
    }

    @Override
    public void notifyClose(Player2 request) {
        this.first.notifyClose(request);
        this.second.notifyClose(request);
    }

    @Override
    public boolean canInteract(Player2 request) {
        // One part refusing is enough to refuse the whole.
        return this.first.canInteract(request) && this.second.canInteract(request);
    }

    @Override
    public String getDisplayName() {
        return this.first.getDisplayName();
    }

    /** The window is the first chest's kind; getLabel gives the double chest's name. */
    @Override
    public String getGuiId() {
        return this.first.getGuiId();
    }

    @Override
    public int getSize() {
        return this.first.getSize() + this.second.getSize();
    }

    @Override
    public boolean isEnabled() {
        return this.first.isEnabled() || this.second.isEnabled();
    }

    @Override
    public int getWeight(int i) {
        return 0;
    }

    @Override
    public boolean isEnabled4() {
        // The first constant is false and the second true, so this is true exactly when either
        // part reports isEnabled4.
        return !this.first.isEnabled4() && !this.second.isEnabled4() ? (1204L & 16706L) != 0 : (9249L ^ 12026L) != 0;
    }

    @Override
    public EffectInstance getItemAt(int index) {
        return index >= this.first.getSlotCount()
                ? this.second.getItemAt(index - this.first.getSlotCount())
                : this.first.getItemAt(index);
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
