package unnamed;

/**
 * An entity thrown or shot into the world; the tracker recognises it by this type.
 */
public class ThrownEntity extends Entity2 {

    public float moveSpeed;
    public AnimatedEntity thrower;

    public ThrownEntity(World4 world) {
        super(world);
    }

    /** Thrown by the thrower. */
    public ThrownEntity(World4 world, AnimatedEntity thrower) {
        super(world);
        this.width = this.height = 0.25F;
        this.thrower = thrower;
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
