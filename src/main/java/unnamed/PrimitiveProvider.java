package unnamed;

/** Builds a primitive of the given id at a position with a motion. */
public interface PrimitiveProvider {
    Primitive create(int id, WorldContext world, double x, double y, double z, double motionX, double motionY, double motionZ, int... params);
}
