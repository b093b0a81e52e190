/*
 * A path step with a fixed cost of 64. It keeps a Settings value and accepts any non-null stack
 * that its own item reports as matching.
 */
package unnamed;

public class BoundedStat extends PathStep {
    public ServerStatusMapper kind;
    public EntityTracker unit;
    public BasePressurePlate tag;
    public WorldGenerator bounds;
    public Settings mode;
    public SpriteAnimator label;

    public BoundedStat(final Settings mode, final ChunkData chunkData, final int n, final int n2, final int n3) {
        super(chunkData, n, n2, n3);
        this.mode = mode;
    }

    @Override
    public int getCostValue() {
        return 64;
    }

    @Override
    public boolean matches(final EffectInstance itemStack) {
        // A null stack gives false, and otherwise the stack's own item decides.
        return (itemStack != null) ? itemStack.getItem().matchesStack(itemStack) : false;
    }
}
