package unnamed;

/**
 * A block-state property (see Describable) under the name the state definitions of some blocks
 * list their properties by.
 */
public interface StateProperty extends Describable {
}
