package unnamed;

/**
 * An entity thrown or shot into the world; the tracker recognises it by this type.
 */
public class ThrownEntity extends Entity2 implements ParticleEmitter2 {

    public float moveSpeed;
    public AnimatedEntity thrower;

    public ThrownEntity(World4 world) {
        super(world);
    }

    /** Thrown by the thrower, from its eyes. */
    public ThrownEntity(World4 world, AnimatedEntity thrower) {
        super(world);
        this.width = this.height = 0.25F;
        this.thrower = thrower;
        this.setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight() - 0.1D, thrower.posZ, thrower.rotationYaw, thrower.rotationPitch);
    }

    /** Thrown from the given point. */
    public ThrownEntity(World4 world, double x, double y, double z) {
        super(world);
        this.width = this.height = 0.25F;
        this.setPosition(x, y, z);
    }

    /** The speed the entity moves at by itself; the kinds that move override it. */
    public float getAiMoveSpeed() {
        return this.moveSpeed;
    }

    public float getMovementSpeedFactor() {
        return 1.0F;
    }

    /** Launches it along the direction at the speed, spread at random by the inaccuracy, facing its way. */
    @Override
    public void emit(double x, double y, double z, float speed, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0.0D) {
            return;
        }
        x = (x / length + this.rand.nextGaussian() * 0.0075D * inaccuracy) * speed;
        y = (y / length + this.rand.nextGaussian() * 0.0075D * inaccuracy) * speed;
        z = (z / length + this.rand.nextGaussian() * 0.0075D * inaccuracy) * speed;
        this.setVelocity(x, y, z);
        this.prevRotationYaw = this.rotationYaw = (float) Math.toDegrees(Math.atan2(x, z));
        this.prevRotationPitch = this.rotationPitch = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
    }

    /** The launch under the name the snow golem calls it by. */
    public void launch(double x, double y, double z, float speed, float inaccuracy) {
        this.emit(x, y, z, speed, inaccuracy);
    }

    /** How far down it falls each tick; the kinds that fall faster or slower override it. */
    public float getDepth() {
        return 0.03F;
    }

    /** The throw's speed, under the thrown potion's spelling. */
    public float getWidth() {
        return this.getMovementSpeedFactor();
    }

    /** The pitch offset it is thrown at, under the thrown potion's spelling. */
    public float getRange() {
        return this.getAiMoveSpeed();
    }

    /** Called when something hits the entity. */
    public void onHurt(RenderContext hit) {
        this.update(hit);
    }

    /** What it does where it hits; the kinds override this or onHurt. */
    public void update(RenderContext hit) {
    }

    /** Gone once it has hit (on the server side, as the kinds call it). */
    public void spawnNow() {
        this.setDead();
    }
}
