/*
 * Creates a Particle5 at the given position and velocity, scales its red and green channels by
 * fixed factors while leaving blue as it is, and advances its sprite frame once before returning
 * it.
 */
package unnamed;

public class ParticleFactory4 implements ShapeFactory {
    @Override
    public Particle4 createShape(final int particleId, final World4 world, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed, final int... params) {
        final Particle4 particle = new Particle5(world,
                x, y, z, xSpeed, ySpeed, zSpeed);
        particle.setParticleColor(particle.getParticleRed()
                * (0.20136987f * 1.4897959f), particle.getParticleGreen()
                        * (2.375f * 0.33684212f),
                particle.getParticleBlue());
        particle.advanceSpriteFrame();
        return particle;
    }
}
