package unnamed;

/**
 * A bounded region of the world; its users only hold it.
 */
public class Bounds {
}
