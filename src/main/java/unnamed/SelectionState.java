package unnamed;

/** A field and parameter type of a few classes that nothing reads through. */
public class SelectionState {
}
