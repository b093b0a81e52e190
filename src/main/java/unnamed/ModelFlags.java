package unnamed;

/** The flags a model transform is rendered with. */
public enum ModelFlags {
    DEFAULT;
}
