/*
 * Packet payload holding an entity id, a name, a position and a direction, filled from an
 * EntryReader's entity id, anchor, facing direction and mode key. writeTo and readFrom must keep
 * the same field order: var-int id, string, packed position, then one byte for the direction.
 * handle casts the sink to DataVisitor and passes this object to it.
 */
package unnamed;

public class RecordEntry implements Codec {

    public int id;
    public String name;
    public BlockPos category;
    public Direction type;

    public RecordEntry() {
    }

    public RecordEntry(EntryReader arg) {
        this.id = arg.getEntityId();
        this.category = arg.anchor;
        this.type = arg.facingDirection;
        this.name = arg.mode.key;
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeVarInt(this.id);
        buf.writeString(this.name);
        buf.writePackedId(this.category);
        // The direction travels as its id and comes back through fromIndex as an unsigned byte, so
        // both sides must map directions to the same numbers.
        buf.writeByte(this.type.getId());
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.id = buf.readVarInt();
        // The length passed here bounds the string readString will accept on the reading side.
        this.name = buf.readString(BlockModelSet.MAX_LENGTH);
        this.category = buf.readPackedId();
        this.type = Direction.fromIndex(buf.readUnsignedByte());
    }

    public void accept(DataVisitor visitor) {
        visitor.accept(this);
    }

    @Override
    public void handle(DataSink sink) {
        accept((DataVisitor)sink);
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public BlockPos getCategory() {
        return this.category;
    }

    public Direction getType() {
        return this.type;
    }

}
