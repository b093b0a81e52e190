package unnamed;

/** The flags a new shape starts with: none set. */
public class ShapeConstants {
    public static int DEFAULT_FLAGS = 0;
}
