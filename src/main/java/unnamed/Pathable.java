package unnamed;

/** A block entity with a name shown on its screen (the enchanting table's, on the enchanting screen). */
public interface Pathable {

    /** The name as a text component: the custom name, or the translated default. */
    ElementChain getOwner();
}
