/*
 * A DropTypes subclass built from an id and a name, whose getKind returns Items.COMPASS; its three
 * fields are not set here.
 */
package unnamed;

public class IndexedName extends DropTypes {

    public ItemNameFunction keyType;
    public IndexedPosition valueType;
    public ChunkGenerator3 factory;

    public IndexedName(int id, String name) {
        super(id, name);
    }

    /**
     * The search tab always shows the compass.
     */
    @Override
    public ActionBase getKind() {
        return Items.COMPASS;
    }
}
