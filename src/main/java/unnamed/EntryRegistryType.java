package unnamed;

/** The kind that the constructors here pass on; only the default is named. */
public enum EntryRegistryType {
    DEFAULT;
}
