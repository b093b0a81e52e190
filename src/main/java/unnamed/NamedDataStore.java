/*
 * Keeps ActivatableModule objects in the inherited entries map keyed by id, ignoring the requested
 * class on lookup.
 */
package unnamed;

public class NamedDataStore extends DataStorage
{
    public MathUtils registry;
    public GeneratedPiece storage;

    public NamedDataStore() {
        super((ResourcePackProvider)null);
    }

    @Override
    public void setObject(String id, ActivatableModule object){
        entries.put(id, object);
    }

    @Override
    public int getTypeId(String id) {
        // Returns the same constant whatever id is passed.
        return ~0x5ffe & 0x4108;
    }

    /**
     * Does nothing, so stored objects survive a clear.
     */
    @Override
    public void clear() {
    }

    @Override
    public ActivatableModule getObject(Class type, String id) {
        return entries.get(id);
    }
}
