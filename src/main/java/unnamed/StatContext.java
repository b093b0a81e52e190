package unnamed;

/**
 * The statistics an object reports to; its users only hold it.
 */
public class StatContext {
}
