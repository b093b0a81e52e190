package unnamed;

/** Something with a name the name remapper may change. */
public interface RenameTarget {
    String getName();

    void setName(String name);
}
