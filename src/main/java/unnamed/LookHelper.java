package unnamed;

/**
 * Where a mob wants to look: a target point it turns its head towards, at most deltaYaw and
 * deltaPitch degrees a tick. Active from setTarget until the head has been turned once.
 */
public class LookHelper {
    public AnimatedEntity owner;
    public double ax;
    public double ay;
    public double az;
    public float deltaYaw;
    public float deltaPitch;
    public boolean active;

    public LookHelper(AnimatedEntity owner) {
        this.owner = owner;
    }

    public void setTarget(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.ax = x;
        this.ay = y;
        this.az = z;
        this.deltaYaw = deltaYaw;
        this.deltaPitch = deltaPitch;
        this.active = true;
    }

    /** Looks at the entity: a living one's eyes, anything else's middle. */
    public void setLookPositionWithEntity(Entity2 entity, float deltaYaw, float deltaPitch) {
        AxisAlignedBB box = entity.getBoundingBox();
        double y = entity instanceof AnimatedEntity ? entity.posY + entity.getEyeHeight() : (box.minY + box.maxY) / 2.0D;
        this.setTarget(entity.posX, y, entity.posZ, deltaYaw, deltaPitch);
    }

    public void setLookAt(Entity2 entity, float deltaYaw, float deltaPitch) {
        this.setLookPositionWithEntity(entity, deltaYaw, deltaPitch);
    }

    public void lookAt(Entity2 entity, float deltaYaw, float deltaPitch) {
        this.setLookPositionWithEntity(entity, deltaYaw, deltaPitch);
    }

    /** Looks at the point, under the name the watch goal calls it by. */
    public void spawnParticle(double x, double y, double z, float deltaYaw, int deltaPitch) {
        this.setTarget(x, y, z, deltaYaw, deltaPitch);
    }

    /** Looks at the point, under the name the villager's farming goal calls it by. */
    public void moveTo(double x, double y, double z, float deltaYaw, int deltaPitch) {
        this.setTarget(x, y, z, deltaYaw, deltaPitch);
    }

    public double getAx() {
        return this.ax;
    }

    public double getAy() {
        return this.ay;
    }

    public double getAz() {
        return this.az;
    }

    public boolean isActive() {
        return this.active;
    }

    /** Turns the owner's head a step towards the target; called once a tick. */
    public void update() {
        if (!this.active) {
            return;
        }
        this.active = false;
        double dx = this.ax - this.owner.posX;
        double dy = this.ay - (this.owner.posY + this.owner.getEyeHeight());
        double dz = this.az - this.owner.posZ;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, horizontal) * 180.0D / Math.PI);
        this.owner.rotationPitch = approach(this.owner.rotationPitch, pitch, this.deltaPitch);
        this.owner.headYaw = approach(this.owner.headYaw, yaw, this.deltaYaw);
    }

    /** from moved towards to by at most max degrees, the short way round. */
    public static float approach(float from, float to, float max) {
        float delta = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return from + Math.max(-max, Math.min(max, delta));
    }
}
