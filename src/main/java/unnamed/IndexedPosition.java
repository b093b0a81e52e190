package unnamed;

/**
 * The packet that shows how far an entity has got breaking a block: the entity's id, the block's
 * position and the crack stage (0 to 9; other values take the cracks away). Read and written as a
 * var-int id, a packed position and a byte.
 */
public class IndexedPosition implements NetworkSerializable {
    public int entityId;
    public BlockPos position;
    public int progress;

    public IndexedPosition() {
    }

    public IndexedPosition(int entityId, BlockPos position, int progress) {
        this.entityId = entityId;
        this.position = position;
        this.progress = progress;
    }

    @Override
    public void readFrom(DataStream stream) {
        this.entityId = stream.readVarInt();
        this.position = stream.readPackedId();
        this.progress = stream.readUnsignedByte();
    }

    @Override
    public void writeTo(DataStream stream) {
        stream.writeVarInt(this.entityId);
        stream.writePackedId(this.position);
        stream.writeByte(this.progress);
    }

    /** The client's play handler takes it. */
    @Override
    public void handle(DataSink sink) {
        ((DataVisitor) sink).visit(this);
    }
}
