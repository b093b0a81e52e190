package unnamed;

public interface ShapeFactory {

    /**
     * Builds a Particle4 from id, world, position, speed and extra ints.
     */
    public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params);

}
