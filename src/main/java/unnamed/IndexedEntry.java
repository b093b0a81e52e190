/*
 * A network message pairing an int index with a compound tag. writeTo sends the index as a varint
 * and then the tag, readFrom reads them back in that same order, and resolve looks the index up as
 * an entity id.
 */
package unnamed;

public class IndexedEntry implements NetworkSerializable {
    public CompoundTag parent;
    public int index;
    public TreeNode node;

    @Override
    public void handle(final Listener5 listener5) {
        // The listener must be a DataVisitor, otherwise the cast throws a ClassCastException.
        this.acceptNode((DataVisitor)listener5);
    }

    public IndexedEntry(final int index, final CompoundTag parent) {
        this.index = index;
        this.parent = parent;
    }

    public CompoundTag getParent() {
        return this.parent;
    }

    public void acceptNode(final DataVisitor dataVisitor) {
        dataVisitor.visitNode(this);
    }

    public IndexedEntry() {
    }

    public Entity2 resolve(final World4 worldAccess) {
        return worldAccess.getEntityById(this.index);
    }

    @Override
    public void writeTo(final DataStream dataStream) {
        dataStream.writeVarInt(this.index);
        dataStream.writeNbt(this.parent);
    }

    @Override
    public void readFrom(final DataStream dataStream) {
        this.index = dataStream.readVarInt();
        this.parent = dataStream.readNbt();
    }
}
