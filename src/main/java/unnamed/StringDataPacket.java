package unnamed;

/**
 * A packet carrying one string. write sends value, read replaces it with a string read under a
 * limit of 52, and handle passes the packet to the handler's handle overload.
 */
public class StringDataPacket extends PacketCodec {
    public NodeGrid stringWriter;
    public String value;
    public PlayerListPacket bufferHandler;

    public SelectionState stringReader;

    @Override
    public void handle(PacketHandler2 handler) {
        handler.handle(this);
    }

    @Override
    public void read(PacketBuffer buf) {
        value = buf.readString(0x7035 & 0x434);
    }

    public StringDataPacket(String value) {
        this.value = value;
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeString(value);
    }

    /**
     * This creates an empty packet for decoding, and value stays null until read runs.
     */
    public StringDataPacket() {}

    public String getValue() {
        return value;
    }
}
