package unnamed;

/** A packet that reads and writes its data under these spellings and has the handler process it. */
public interface NetworkMessage extends NetworkSerializable {
    void process(DataSink sink);

    void readData(PacketBuffer buffer);

    void writeData(PacketBuffer buffer);

    @Override
    default void readPacketData(PacketBuffer buf) {
        readData(buf);
    }

    @Override
    default void writePacketData(PacketBuffer buf) {
        writeData(buf);
    }

    @Override
    default void accept(DataSink sink) {
        process(sink);
    }
}
