package unnamed;

public class IndexedName extends DropTypes {

    public ItemNameFunction keyType;
    public IndexedPosition valueType;
    public ChunkGenerator3 factory;

    public IndexedName(int id, String name) {
        super(id, name);
    }

    /**
     * Entries of this type always report the INDEXED kind.
     */
    @Override
    public ActionBase getKind() {
        return EntryKinds.INDEXED;
    }
}
