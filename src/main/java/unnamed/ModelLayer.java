package unnamed;

/**
 * A flying creature with an animated, swaying body: its flight speed and heading, the blend and
 * swing its model samples, the entity it focuses on, and the look helper that turns it towards a
 * target.
 */
public class ModelLayer extends AnimatedEntity {
    public float baseY;
    public float speed;
    public float lastSpeed;
    public float rotation;
    public float rotationOffset;
    public float flightVerticalSpeed;
    public boolean flying;
    public boolean paused;
    public boolean active = true;
    public boolean visibleLayer = true;
    public int depth;
    public Entity2 focusOverride;
    public LookHelper buoyancyState;
    public Object entityState;

    public ModelLayer(World4 world) {
        super(world);
    }

    public void init() {
        this.baseY = (float) this.posY;
    }

    /** The first-spawn hook, given the place's difficulty and the group's spawn data; the data passes on unchanged. */
    public Tag2 attach(RegisteredType difficulty, Tag2 data) {
        this.init();
        return data;
    }

    public static void setFlying(ModelLayer layer, boolean flying) {
        layer.flying = flying;
    }

    public boolean isActive() {
        return this.active && this.isAlive();
    }

    public void setVisible(boolean visible) {
        this.visibleLayer = visible;
        this.invisible = !visible;
    }

    public int getDepth() {
        return this.depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setPosition(double x, int y, double z, float yaw, float pitch) {
        this.setPosition(x, (double) y, z, yaw, pitch);
    }

    public float getVerticalSpeed() {
        return this.flightVerticalSpeed;
    }

    public void setVerticalSpeed(float speed) {
        this.flightVerticalSpeed = speed;
    }

    public float getRotationOffset() {
        return this.rotationOffset;
    }

    public double getEyeY() {
        return this.getEyeHeight();
    }

    public float getEyeHeight(float partialTicks) {
        return this.getEyeHeight();
    }

    /** How far the body has settled at the given height above its base: 0 at the base, towards 1 above it. */
    public float getBlend(float heightAboveBase) {
        return Math.min(1.0F, Math.abs(heightAboveBase) / Math.max(this.height, 0.01F));
    }

    /** The phase of the body's swing at the given height above its base. */
    public float getSwing(float heightAboveBase) {
        return (this.ticksExisted + heightAboveBase) * 0.1F;
    }

    public boolean hasOverride() {
        return this.focusOverride != null;
    }

    public Entity2 getOverride() {
        return this.focusOverride;
    }

    public LookHelper getBuoyancyState() {
        return this.buoyancyState;
    }

    public Object getEntityState() {
        return this.entityState;
    }

    /** It breathes in water. */
    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }
}
