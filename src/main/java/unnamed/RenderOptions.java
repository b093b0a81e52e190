package unnamed;

/**
 * A point in the world.
 */
public interface RenderOptions {

    double getX();

    double getY();

    double getZ();
}
