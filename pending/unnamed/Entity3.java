package unnamed;

/**
 * An item lying in the world, dropped at a position with the stack it holds.
 */
public class Entity3 extends Entity2 {
    public EffectInstance stack;
    public DataTracker tracker;

    public Entity3(WorldAccess world, double x, double y, double z, EffectInstance stack) {
        super(world);
        this.stack = stack;
        this.width = this.height = 0.25F;
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0D);
    }

    public DataTracker getTracker() {
        return this.tracker;
    }
}
