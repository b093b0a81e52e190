package unnamed;

/**
 * Creates a particle of the given id at a position with a velocity; the int arguments carry the
 * particle's extra data (a block or item id and its meta). A factory overrides the variant for the
 * world type it works with; the other gives no particle.
 */
public interface EffectFactoryApi {

    default Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return null;
    }

    default Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return null;
    }
}
