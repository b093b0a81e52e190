package unnamed;

/** The tags a module can be listed under. */
public enum ModuleTag {
    PRIMARY, SECONDARY, TERTIARY;
}
