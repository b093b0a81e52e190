/*
 * Wraps another PathStep and forwards every overridden call to it unchanged. Effects, cost, name,
 * activity, reset and application all come from the wrapped step. This object only keeps its owner
 * and passes the id to its superclass.
 */
package unnamed;

public class DelegatingNodeView extends PathStep {
    
    public MouseEvent event;
    
    public AbstractPathRule context;
    
    public PathStep delegate;
    
    public PathingMob mob;
    
    public ParticleHelper helper;
    
    public NodeViewHost parent;
    
    public RenderBundle bundle;
    
    @Override
    public EffectInstance getEffect() {
        return delegate.getEffect();
    }
    
    @Override
    public void update(Player2 renderOwner, EffectInstance effect) {
        delegate.update(renderOwner, effect);
    }
    
    public DelegatingNodeView(NodeViewHost owner, PathStep path, int id) {
        // Both masks evaluate to 0, so the superclass gets zero for its last two arguments. The
        // wrapped step's parentHost is read before anything is stored, so a null path throws here.
        super(path.parentHost, id, 0xc0 & ~0x6eef, 0x1445 & ~0x3d7d);
        parent = owner;
        delegate = path;
    }
    
    @Override
    public String getName() {
        return delegate.getName();
    }
    
    @Override
    public EffectInstance getEffect(int index) {
        return delegate.getEffect(index);
    }
    
    @Override
    public boolean isActive() {
        return delegate.isActive();
    }
    
    @Override
    public int getCost(EffectInstance instance) {
        return delegate.getCost(instance);
    }
    
    @Override
    public int getCostValue() {
        return delegate.getCostValue();
    }
    
    @Override
    public boolean matches(EffectInstance instance) {
        return delegate.matches(instance);
    }
    
    @Override
    public void reset() {
        delegate.reset();
    }
    
    @Override
    public boolean canApply(ChunkData chunk, int value) {
        return delegate.canApply(chunk, value);
    }
    
    @Override
    public void apply(EffectInstance effect) {
        delegate.apply(effect);
    }
    
    /**
     * Gives static access to the wrapped step from a view.
     */
    public static PathStep getDelegate(DelegatingNodeView is) {
        return is.delegate;
    }
}
