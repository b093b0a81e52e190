/*
 * Sends an entry's label, version, type, active flag and count over the network. writeTo writes
 * them as a string, a byte, the type's id byte, a boolean and a byte, and readFrom reads them back
 * in that same order, so the two methods must change together. Both handle overloads route to
 * accept, which passes the entry to a ClientVisitor.
 */
package unnamed;

public class SerializedEntry implements NetworkSerializable {
    public int count;
    public ChatVisibility type;
    public EntryOwner owner;
    public boolean active;
    public String label;
    public int version;
    public EntryContext context;
    public EntryMetadata metadata;

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.label = buf.readString(0x1247 & ~0x36f0);
        // readByte is signed while count uses readUnsignedByte, so a version of 200 comes back as
        // -56 but a count of 200 comes back as 200.
        this.version = buf.readByte();
        this.type = ChatVisibility.fromId(buf.readByte());
        this.active = buf.readBoolean();
        this.count = buf.readUnsignedByte();
    }

    public int getCount() {
        return this.count;
    }

    public void accept(ClientVisitor visitor) {
        visitor.visit(this);
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeString(this.label);
        buf.writeByte(this.version);
        // type must be non-null before writeTo runs, since its id is read without a check.
        buf.writeByte(this.type.getId());
        buf.writeBoolean(this.active);
        buf.writeByte(this.count);
    }

    public SerializedEntry(String label, int version, ChatVisibility type, boolean active, int count) {
        this.label = label;
        this.version = version;
        this.type = type;
        this.active = active;
        this.count = count;
    }

    @Override
    public void handle(PacketHandler listener) {
        // The listener must be a ClientVisitor, otherwise the cast throws ClassCastException.
        this.accept((ClientVisitor)listener);
    }

    public ChatVisibility getType() {
        return this.type;
    }

    public SerializedEntry() {
    }

    public String getLabel() {
        return this.label;
    }

    /** The server's play handler, a packet sink, takes it as a ClientVisitor. */
    @Override
    public void handle(DataSink sink) {
        this.accept((ClientVisitor) sink);
    }
}
