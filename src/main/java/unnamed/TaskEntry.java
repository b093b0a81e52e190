package unnamed;

/**
 * Network entry carrying a block position and the block state at it.
 */
public class TaskEntry implements NetworkSerializable
{

    public World owner;
    public BlockPos target;
    public BlockState node;

    public EntityRelevanceFilter sequence;
    /**
     * Construct a new entry from the block state at the given position.
     * @param owner The world to read the block state from.
     * @param target The block position.
     */
    public TaskEntry(final World4 owner, final BlockPos target)
    {
        this.target = target;
        // The block state is read once here, so later changes at the position are not reflected.
        this.node = owner.getBlockState(target);
    }

    public void accept(DataVisitor visitor)
    {
        visitor.visit(this);
    }

    @Override
    public void accept(DataSink sink)
    {
        // Throws ClassCastException if the sink is not also a DataVisitor.
        this.accept((DataVisitor) sink);
    }

    @Override
    public void readFrom(PacketByteBuf packetByteBuf) {
        // The read order must match writeTo: the packed position first, then the state id as a
        // varint.
        target = packetByteBuf.readPackedId();
        this.node = (BlockState)Block.STATE_REGISTRY.byId(packetByteBuf.readVarInt());
    }

    @Override
    public void writeTo(PacketByteBuf packetByteBuf) {
        packetByteBuf.writePackedId(target);
        packetByteBuf.writeVarInt(Block.STATE_REGISTRY.getId(node));
    }

    /**
     * Used before readFrom fills both fields.
     */
    public TaskEntry() {
    }

    public BlockPos getTarget() {
        return target;
    }

    public BlockState getNode() {
        return this.node;
    }
}
