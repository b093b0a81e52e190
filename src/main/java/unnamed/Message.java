package unnamed;

/** A packet that writes and reads itself under these spellings and hands itself to a visitor. */
public interface Message extends NetworkSerializable {
    void writeTo(PacketBuffer output);

    void readFrom(PacketBuffer input);

    void dispatch(MessageVisitor visitor);

    @Override
    default void readPacketData(PacketBuffer buf) {
        readFrom(buf);
    }

    @Override
    default void writePacketData(PacketBuffer buf) {
        writeTo(buf);
    }

    /** The connection's handler takes the packet as its visitor. */
    @Override
    default void accept(DataSink sink) {
        dispatch((MessageVisitor) sink);
    }
}
