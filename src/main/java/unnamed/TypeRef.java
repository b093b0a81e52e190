package unnamed;

import java.io.File;

/** The chunk store of one dimension, kept in the given folder of the save. */
public class TypeRef extends ChildEntry {
    public File directory;

    public TypeRef(File directory) {
        this.directory = directory;
    }
}
