package unnamed;

/**
 * Creates a particle of the given id at a position with a velocity; the int arguments carry the
 * particle's extra data (a block or item id and its meta).
 */
public interface EffectFactoryApi {

    Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params);
}
