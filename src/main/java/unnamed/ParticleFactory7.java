/*
 * Builds ParticleEffect particles with age 144 and a random magenta tint.
 */
package unnamed;

public class ParticleFactory7 implements ShapeFactory {
    public ValueCallable3 world;
    public Environment random;
    public SmoothedValue colorSource;

    @Override
    public Particle4 createShape(int type, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        Particle4 particle = new ParticleEffect(world, x, y, z, xSpeed, ySpeed, zSpeed);
        ((ParticleEffect) particle).setAge(144);
        // The products are 0.5 and 0.35, so brightness lies in [0.35, 0.85). Red and blue take it
        // and green stays 0.
        float brightness = world.random.nextFloat() * (0.6551724F * 0.7631579F) + 0.9764706F * 0.35843372F;
        particle.setParticleColor(1.0F * brightness, 0.0F * brightness, 1.0F * brightness);
        return particle;
    }
}
