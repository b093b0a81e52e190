package unnamed;

/** One progress value of an open window (the furnace's burn and cook time), by window id and property index. */
public class WindowProperty implements Codec {
    public int windowId;
    public int property;
    public int value;

    public WindowProperty() {
    }

    public WindowProperty(int windowId, int property, int value) {
        this.windowId = windowId;
        this.property = property;
        this.value = value;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.windowId = buf.readUnsignedByte();
        this.property = buf.readShort();
        this.value = buf.readShort();
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeByte(this.windowId);
        buf.writeShort(this.property);
        buf.writeShort(this.value);
    }

    @Override
    public void handle(DataSink sink) {
        if (sink instanceof DataVisitor visitor) {
            visitor.visit(this);
        }
    }
}
