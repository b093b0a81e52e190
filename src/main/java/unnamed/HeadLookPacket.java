package unnamed;

/**
 * The way a living entity's head faces (S19: the entity id, then the head's yaw in 1/256 turns),
 * sent to the players who see it when it turns its head and when they start seeing it.
 */
public class HeadLookPacket implements Codec {
    public int entityId;
    public byte yaw;

    public HeadLookPacket() {
    }

    public HeadLookPacket(int entityId, byte yaw) {
        this.entityId = entityId;
        this.yaw = yaw;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.entityId = buf.readVarInt();
        this.yaw = buf.readByte();
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeVarInt(this.entityId);
        buf.writeByte(this.yaw);
    }

    @Override
    public void handle(DataSink sink) {
        if (sink instanceof DataVisitor visitor) {
            visitor.visit(this);
        }
    }
}
