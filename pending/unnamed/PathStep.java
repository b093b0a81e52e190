package unnamed;

/**
 * Refers to one slot, stepX, of a ChunkData. Most hooks here are no-ops or always true and can be
 * overridden.
 */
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

    public PathStep(final ChunkData parentHost, final int stepX, final int stepIndex, final int cost) {
        this.parentHost = parentHost;
        this.stepX = stepX;
        this.stepIndex = stepIndex;
        this.cost = cost;
    }
    
    public void reset() {
        this.parentHost.clearHost();
    }
    
    public boolean hasStep() {
        // A step exists only while the host returns a non-null entry for stepX.
        return this.getStepCost() != null;
    }
    
    public EffectInstance getStepCost() {
        return this.parentHost.getHostFor(this.stepX);
    }
    
    public int getCostValue() {
        return this.parentHost.getCost();
    }

    public int getCostValueFor(final EffectInstance entity) {
        // The entity is ignored; every entity gets the host's cost.
        return this.getCostValue();
    }
    
    public EffectInstance getHostAt(final int index) {
        return this.parentHost.getHostAt(this.stepX, index);
    }
    
    public boolean matches(final ChunkData host, final int stepX) {
        return host == this.parentHost && stepX == this.stepX;
    }
    
    public boolean canVisit(final EffectInstance entity) {
        return true;
    }
    
    public boolean isActive(final Player2 world) {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
    
    public void onPathChanged(final Player2 oldStepX, final EffectInstance newStepX) {
        // Both arguments are ignored; any path change clears the host.
        this.reset();
    }
    
    public void applyCost(final EffectInstance entity) {
        this.parentHost.applyCost(this.stepX, entity);
        // The host is cleared right after the cost is applied.
        this.reset();
    }
    
    public void adjustStep(final EffectInstance entity, final int i) {
    }
    
    public void onVisit(final EffectInstance entity) {
    }
    
    public void linkSteps(final EffectInstance entityFrom, final EffectInstance entityTo) {
        // Adjusts only when both are non-null, share a path host and the target amount is larger.
        // The difference is passed: amounts 3 to 7 pass 4.
        if (entityFrom != null && entityTo != null && entityFrom.getPathHost() == entityTo.getPathHost()) {
            final int i = entityTo.count - entityFrom.count;
            if (i > 0) {
                this.adjustStep(entityFrom, i);
            }
        }
    }
    
    public String describe() {
        // No description by default, so callers must handle null.
        return null;
    }
}
