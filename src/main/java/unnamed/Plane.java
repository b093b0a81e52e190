package unnamed;

/** The directions of a plane: the horizontal ones. */
public class Plane {
    public static Direction[] HORIZONTAL = Direction.HORIZONTALS;
}
