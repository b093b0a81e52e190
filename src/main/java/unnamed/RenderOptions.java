package unnamed;

/**
 * A point in the world.
 */
public interface RenderOptions {

    double getX();

    double getY();

    double getZ();

    // The coordinates under the further names the dispense behaviours use.

    default double getOriginX() {
        return this.getX();
    }

    default double getOriginY() {
        return this.getY();
    }

    default double getOriginZ() {
        return this.getZ();
    }
}
