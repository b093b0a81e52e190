package unnamed;

/**
 * An item lying in the world, dropped at a position with the stack it holds.
 */
public class Entity3 extends Entity2 {
    public EffectInstance stack;
    public DataTracker tracker = this.dataWatcher;
    /** Ticks before a player may pick the item up. */
    public int pickupDelay;

    public Entity3(World4 world, double x, double y, double z, EffectInstance stack) {
        super(world);
        this.init(x, y, z, stack);
    }

    /** An item read back from a save, which then sets its stack and position. */
    public Entity3(World4 world) {
        this(world, 0.0D, 0.0D, 0.0D, null);
    }

    private void init(double x, double y, double z, EffectInstance stack) {
        this.stack = stack;
        if (stack != null) {
            this.dataWatcher.set(10, stack);
        }
        this.width = this.height = 0.25F;
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0D);
    }

    public DataTracker getTracker() {
        return this.tracker;
    }

    /** The usual wait of ten ticks before the item can be picked up, as a thrown drop gets. */
    public void spawn() {
        this.pickupDelay = 10;
    }
}
