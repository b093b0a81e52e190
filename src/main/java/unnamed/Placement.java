package unnamed;

/**
 * Held by the structure pieces and generators; they read nothing from it.
 */
public class Placement {
}
