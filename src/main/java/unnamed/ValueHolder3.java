package unnamed;

/** The kind of value a game rule holds; ANY matches every kind. */
public enum ValueHolder3 {
    ANY,
    STANDARD,
    ALTERNATE
}
