package unnamed;

/**
 * A projectile thrown by a player or a mob (the snow golem), launched from the thrower's eyes towards a point.
 */
public class MobSpawnEntity extends Entity2 {
    public AnimatedEntity thrower;

    public MobSpawnEntity(World4 world, AnimatedEntity thrower) {
        super(world);
        this.thrower = thrower;
        this.width = this.height = 0.25F;
        this.setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight() - 0.1D, thrower.posZ, thrower.rotationYaw, thrower.rotationPitch);
    }

    /** Sets off along (x, y, z) at the given speed, with a random spread of the given size. */
    public void launch(double x, double y, double z, float speed, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        java.util.Random random = new java.util.Random();
        x = x / length + random.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + random.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + random.nextGaussian() * 0.0075D * inaccuracy;
        this.setVelocity(x * speed, y * speed, z * speed);
        float horizontal = (float) Math.sqrt(x * x + z * z);
        this.prevYaw = this.rotationYaw = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.prevPitch = this.rotationPitch = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
    }
}
