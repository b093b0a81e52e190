package unnamed;

/** A block entity type registered under its own name; it keeps only the base data. */
public class ArmorEntry extends RegisteredType {
}
