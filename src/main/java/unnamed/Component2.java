package unnamed;

/**
 * Base of the small value holders that a DataVisitor visits; it adds no members of its own.
 */
public class Component2 {
}
