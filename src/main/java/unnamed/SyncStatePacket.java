/*
 * Network packet that carries a type id, a delay and a flag. writeTo and readFrom must keep the
 * same field order (unsigned byte, short, boolean) to stay in step. Handling passes the packet to
 * a visitor.
 */
package unnamed;

public class SyncStatePacket implements NetworkSerializable {
    @Override
    public void writeTo(PacketByteBuf buf) {
        // Only the low 8 bits are written, so readFrom gets back a value from 0 to 255; for
        // example, 300 comes back as 44.
        buf.writeByte(this.typeId);
        buf.writeShort(this.delay);
        buf.writeBoolean(this.enabled);
    }

    public int typeId;

    public NamedIntMapping payload;
    public short delay;
    public boolean enabled;
    /**
     * Used for incoming packets before readFrom fills in the fields.
     */
    public SyncStatePacket() {
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.typeId = buf.readUnsignedByte();
        this.delay = buf.readShort();
        this.enabled = buf.readBoolean();
    }

    @Override
    public void handle(DataSink sink) {
        // The sink must also be a DataVisitor, or the cast throws ClassCastException.
        accept((DataVisitor) sink);
    }

    public short getDelay() {
        return this.delay;
    }

    public SyncStatePacket(int typeId, short delay, boolean enabled) {
        this.typeId = typeId;
        this.delay = delay;
        this.enabled = enabled;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void accept(DataVisitor visitor) {
        visitor.visit(this);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

}
