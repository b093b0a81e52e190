package unnamed;

/**
 * A particle that the shape factories create and then age and place themselves.
 */
public class ParticleEffect extends Particle4 {

    public ParticleEffect(World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** Sets how long the particle lives, in ticks. */
    public void setAge(int maxAge) {
        this.particleMaxAge = maxAge;
    }

    /** Scales the particle's lifetime by the factor. */
    public void setAge(float factor) {
        this.particleMaxAge = (int) (this.particleMaxAge * factor);
    }

    /** Sets how many ticks pass before the particle shows. */
    public void setDelay(int ticks) {
        this.particleAge = -ticks;
    }

    /** Sets the particle's motion. */
    public void setPosition(float xSpeed, float ySpeed, float zSpeed) {
        this.setVelocity(xSpeed, ySpeed, zSpeed);
    }
}
