package unnamed;

/** A plain particle that starts with the given motion plus a little random spread. */
public class JitteredParticle extends Particle4 {

    public JitteredParticle(World4 world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
