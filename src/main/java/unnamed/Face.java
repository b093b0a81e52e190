package unnamed;

/** The parts of a cuboid's transform, in the order Cuboid.getFace hands them out. */
public enum Face {
    IDENTITY, POSITION, VELOCITY, COLLIDER, ROTATION, SCALE;
}
