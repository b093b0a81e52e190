package unnamed;

/**
 * Something that can be launched along a direction at a speed, with a random spread.
 */
public interface ParticleEmitter2 {

    void emit(double x, double y, double z, float speed, float inaccuracy);
}
