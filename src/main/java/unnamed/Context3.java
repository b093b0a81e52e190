package unnamed;

/** A clipping context: the view volume that boxes are tested against (PageStore holds the GL frustum). */
public abstract class Context3 {

    /** Whether the box, in camera-relative coordinates, meets the view volume. */
    public abstract boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
}
