/*
 * Wraps one index of a host container as a slot that reads, stores, takes and clears the host's
 * content at that index and carries a screen position. Most methods are alternate spellings that
 * forward, often through long chains, to a small core of steps, so overriding any link changes
 * every spelling above it in that chain. Storing a value and a player taking from the slot both
 * end in reset, which calls clearHost on the host.
 */
package unnamed;

public class PathStep
{
    public PathSource source;
    public int pathHost;
    public int stepIndex;
    public WeightedRandom weightedPool;
    public ChunkData parentHost;
    public int stepX;
    public int cost;
    public TracingInputStream trace;

    /**
     * The host is kept both as parentHost and as inventory, stepIndex is copied to xPosition, and
     * cost is copied to yPosition.
     */
    public PathStep(final ChunkData parentHost, final int stepX, final int stepIndex, final int cost) {
        this.parentHost = parentHost;
        this.stepX = stepX;
        this.stepIndex = stepIndex;
        this.cost = cost;
        this.inventory = parentHost;
        this.xPosition = stepIndex;
        this.yPosition = cost;
    }

    /** The host and the screen position under the names the containers and screens read. */
    public ChunkData inventory;
    public int xPosition;
    public int yPosition;
    
    public void reset() {
        this.parentHost.clearHost();
    }
    
    /**
     * A slot counts as occupied when the host returns a non-null value for this slot's index.
     */
    public boolean hasStep() {
        return this.getStepCost() != null;
    }
    
    public EffectInstance getStepCost() {
        return this.parentHost.getHostFor(this.stepX);
    }
    
    /**
     * The limit comes from the host alone, which is why getCostValueFor ignores the stack it is
     * given.
     */
    public int getCostValue() {
        return this.parentHost.getCost();
    }

    public int getCostValueFor(final EffectInstance entity) {
        return this.getCostValue();
    }
    
    /**
     * Passes the amount to the host together with this slot's index; decrement asks for one.
     */
    public EffectInstance getHostAt(final int index) {
        return this.parentHost.getHostAt(this.stepX, index);
    }
    
    /**
     * Compares the host by identity rather than equals, and the index exactly.
     */
    public boolean matches(final ChunkData host, final int stepX) {
        return host == this.parentHost && stepX == this.stepX;
    }
    
    /**
     * Whether the slot takes the stack. Slots override one of these spellings; each passes on to
     * the next, so a check through canVisit reaches every override, and the last takes any stack.
     */
    public boolean canVisit(final EffectInstance entity) {
        return this.isItemValid(entity);
    }
    
    /** Whether the player may take from the slot: the last of the spellings isAccessibleTo passes down. */
    public boolean isActive(final Player2 world) {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
    
    /**
     * Both arguments are ignored; taking from the slot only resets it.
     */
    public void onPathChanged(final Player2 oldStepX, final EffectInstance newStepX) {
        this.reset();
    }
    
    /**
     * Writes into the host first and calls reset only after the value is in place.
     */
    public void applyCost(final EffectInstance entity) {
        this.parentHost.applyCost(this.stepX, entity);
        this.reset();
    }
    
    public void adjustStep(final EffectInstance entity, final int i) {
        this.growStack(entity, i);
    }
    
    public void onVisit(final EffectInstance entity) {
    }
    
    /**
     * Acts only when both values exist and share a path host, and only when the second holds more:
     * counts 3 and 5 give adjustStep(from, 2), while 5 and 3 do nothing. Along the default chain,
     * growStack ends in an emit that does nothing.
     */
    public void linkSteps(final EffectInstance entityFrom, final EffectInstance entityTo) {
        if (entityFrom != null && entityTo != null && entityFrom.getPathHost() == entityTo.getPathHost()) {
            final int i = entityTo.count - entityFrom.count;
            if (i > 0) {
                this.adjustStep(entityFrom, i);
            }
        }
    }
    
    /**
     * No name by default, and getName returns this null.
     */
    public String describe() {
        return null;
    }

    // The containers, screens and slot kinds call the steps above under these names too.

    public EffectInstance getStack() { return this.getStepCost(); }
    /**
     * Content reads, each returning getStepCost.
     */
    public EffectInstance getEffect() { return this.getStepCost(); }
    public EffectInstance getValue() { return this.getStepCost(); }
    /**
     * These six each report hasStep, whether the slot is occupied.
     */
    public boolean hasStack() { return this.hasStep(); }
    public boolean isOccupied() { return this.hasStep(); }
    public boolean hasEffect() { return this.hasStep(); }
    public boolean isValid() { return this.hasStep(); }
    public boolean isReady() { return this.hasStep(); }
    public boolean isDisabled() { return this.hasStep(); }
    /**
     * All four store through applyCost and so also reset.
     */
    public void setStack(EffectInstance stack) { this.applyCost(stack); }
    public void putStack(EffectInstance stack) { this.applyCost(stack); }
    public void setEffect(EffectInstance stack) { this.applyCost(stack); }
    public void apply(EffectInstance stack) { this.applyCost(stack); }
    /**
     * These five only reset.
     */
    public void markChanged() { this.reset(); }
    public void markDirty() { this.reset(); }
    public void onSlotChanged() { this.reset(); }
    public void refresh() { this.reset(); }
    public void clear() { this.reset(); }
    /**
     * Validity chain from canAccept through canVisit down to isBlocked, which accepts every stack
     * unless a subclass overrides one of the links.
     */
    public boolean canAccept(EffectInstance stack) { return this.canVisit(stack); }
    public boolean isItemValid(EffectInstance stack) { return this.matches(stack); }
    public boolean matches(EffectInstance stack) { return this.accepts(stack); }
    public boolean accepts(EffectInstance stack) { return this.acceptsStack(stack); }
    public boolean acceptsStack(EffectInstance stack) { return this.isValidFor(stack); }
    public boolean isValidFor(EffectInstance stack) { return this.isAffectedBy(stack); }
    public boolean isAffectedBy(EffectInstance stack) { return this.canEmit(stack); }
    public boolean canEmit(EffectInstance stack) { return this.isBlocked(stack); }
    public boolean isBlocked(EffectInstance stack) { return true; }
    /**
     * The limits ignore the stack and read the host's cost.
     */
    public int getLimitFor(EffectInstance stack) { return this.getCostValueFor(stack); }
    public int getCost(EffectInstance stack) { return this.getCostValueFor(stack); }
    public int getPathLength() { return this.getCostValue(); }
    /**
     * Taking chain: takeStack and getStackAt go through extract to getHostAt, which getEffect(int)
     * calls directly.
     */
    public EffectInstance takeStack(int amount) { return this.getStackAt(amount); }
    public EffectInstance getEffect(int amount) { return this.getHostAt(amount); }
    public EffectInstance getStackAt(int amount) { return this.extract(amount); }
    public EffectInstance extract(int amount) { return this.getHostAt(amount); }
    public EffectInstance decrement() { return this.getHostAt(1); }
    // The player took the slot's stack: each spelling the slots override passes on to the next, ending in onPathChanged.
    public void placeStack(Player2 player, EffectInstance stack) { this.addStack(player, stack); }
    public void addStack(Player2 player, EffectInstance stack) { this.moveTo(player, stack); }
    public void moveTo(Player2 player, EffectInstance stack) { this.onPickup(player, stack); }
    public void onPickup(Player2 player, EffectInstance stack) { this.onTake(player, stack); }
    public void onTake(Player2 player, EffectInstance stack) { this.update(player, stack); }
    public void update(Player2 player, EffectInstance stack) { this.onStep(player, stack); }
    public void onStep(Player2 player, EffectInstance stack) { this.updateTask(player, stack); }
    public void updateTask(Player2 player, EffectInstance stack) { this.refillSlots(player, stack); }
    public void refillSlots(Player2 player, EffectInstance stack) { this.onPathChanged(player, stack); }
    /**
     * Access chain ending in isActive(Player2), which is true by default.
     */
    public boolean isAccessibleTo(Player2 player) { return this.isValidTarget(player); }
    public boolean isValidTarget(Player2 player) { return this.isActive(player); }
    /**
     * Three spellings of linkSteps, used when one stack is replaced by another.
     */
    public void onSlotChange(EffectInstance from, EffectInstance to) { this.linkSteps(from, to); }
    public void replaceStack(EffectInstance from, EffectInstance to) { this.linkSteps(from, to); }
    public void accept(EffectInstance from, EffectInstance to) { this.linkSteps(from, to); }
    public void growStack(EffectInstance stack, int amount) { this.emit(stack, amount); }
    public void emit(EffectInstance stack, int amount) { }
    /**
     * Both reach onVisit, which does nothing by default.
     */
    public void notifyCrafted(EffectInstance stack) { this.onVisit(stack); }
    public void emit(EffectInstance stack) { this.onVisit(stack); }
    public String getName() { return this.describe(); }
    /** Whether the slot holds a stack, as shift-clicking asks before it moves it. */
    public boolean isActive() { return this.hasStep(); }
    /**
     * The same identity test as matches(host, stepX).
     */
    public boolean canApply(ChunkData host, int index) { return this.matches(host, index); }
}
