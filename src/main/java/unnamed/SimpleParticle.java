package unnamed;

/**
 * The plain particle the shape factories create: a ParticleEffect with the given position and
 * speed, which those factories then age and set moving themselves.
 */
public class SimpleParticle extends ParticleEffect {

    public SimpleParticle(World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
