package unnamed;

/** The kind an AnimatedEntity reports; NotDefaultKeyPredicate picks the entities not of DEFAULT. */
public enum KeyKind {
    DEFAULT;
}
