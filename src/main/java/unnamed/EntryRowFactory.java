/*
 * Supplies a renderer factory whose createModel builds a Projectile3 in the given world at the x,
 * y and z carried by the render options.
 */
package unnamed;

public class EntryRowFactory extends AbstractRenderer {
    public RowContext context;
    public BlockSnapshot owner;
    public EnumSwitchMap7 builder;
    public EmptyStateProvider factory;
    public CrashReporter parent;
    public ItemLayerRenderer spec;

    @Override
    public ParticleEmitter2 createModel(final World4 world, final RenderOptions options) {
        final Projectile3 projectile = new Projectile3(world, options.getX(), options.getY(), options.getZ());
        // 0x1111 & 0x6421 leaves only the lowest bit set, so mode is always 1.
        projectile.mode = 0x1111 & 0x6421;
        return projectile;
    }
}
