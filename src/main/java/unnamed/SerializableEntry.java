/*
 * A network message carrying three values: count, size and enabled. writeTo and readFrom use the
 * same order, a byte, a short, then a byte, so changing the order or a width on one side breaks
 * the other. handle passes the message to the listener as a ClientVisitor.
 */
package unnamed;

public class SerializableEntry implements NetworkSerializable {
    public AnimatedEntity creature;
    public BreakDoorTask task;
    public ColorBlender blender;
    public TickCounter ticker;
    public ErrorDetail message;

    public int count;
    public short size;
    public boolean enabled;

    @Override
    public void writeTo(DataStream buf) {
        buf.writeByte(this.count);
        buf.writeShort(this.size);
        buf.writeByte(this.enabled ? 1 : 0);
    }

    public short getSize() {
        return this.size;
    }

    @Override
    public void readFrom(DataStream buf) {
        this.count = buf.readByte();
        this.size = buf.readShort();
        // Any nonzero byte reads as true, though writeTo only ever emits 1 or 0.
        this.enabled = buf.readByte() != 0;
    }

    public SerializableEntry(int count, short size, boolean toggle) {
        this.count = count;
        this.size = size;
        this.enabled = toggle;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Leaves the fields at their defaults until readFrom fills them.
     */
    public SerializableEntry() {
    }

    public void accept(ClientVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void handle(Listener5 listener) {
        // The cast throws ClassCastException if the listener is not a ClientVisitor.
        this.accept((ClientVisitor) listener);
    }
}
