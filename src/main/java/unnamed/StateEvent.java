package unnamed;

/**
 * An event about a state change; its users only hold it.
 */
public class StateEvent {
}
