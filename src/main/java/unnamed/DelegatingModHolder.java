/*
 * Forwards handler and target lookups to the ModHolderParent given at construction, so setContext
 * and apply act on that parent's handler and target instead of on state of its own.
 */
package unnamed;

public class DelegatingModHolder extends ModHolder
{
    public HolderBounds modHolderE;
    public ModHolderParent modHolderD;
    public HolderStyle modHolderC;
    public HolderLayout modHolderB;
    public HolderSlot modHolderA;
    
    @Override
    public void setContext(final HolderContext context) {
        super.setContext(context);
        if (this.getHandler() != null) {
            // Binding reads the parent's target, so the parent passed to the constructor must be
            // non-null before a context is set.
            this.getHandler().bind(this.modHolderD.target);
        }
    }
    
    @Override
    public void apply(final int n) {
        // The caller's n is passed through unchanged, with ApplyMode.DEFAULT and a fixed masked
        // flag.
        this.modHolderD.handler.apply(this.modHolderD.target, ApplyMode.DEFAULT, n, 8 & 0x4166);
    }
    
    @Override
    public HolderHandler getHandler() {
        return this.modHolderD.handler;
    }
    
    @Override
    public HolderTarget getTarget() {
        return this.modHolderD.target;
    }
    
    public DelegatingModHolder(final ModHolderParent modHolderD) {
        super();
        this.modHolderD = modHolderD;
    }
}
