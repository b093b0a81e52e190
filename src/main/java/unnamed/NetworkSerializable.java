package unnamed;

import java.io.IOException;

/**
 * A packet (see Codec): it reads and writes its fields from and to a packet buffer, and hands
 * itself to the connection's handler. Packets override one spelling of each; the others forward,
 * from the most specific buffer or handler type to the least, so a call under any spelling
 * reaches the one the packet wrote.
 */
public interface NetworkSerializable extends Codec {
    @Override
    default void readFrom(PacketByteBuf buf) throws IOException {
        readFrom(buf instanceof DataStream ? (DataStream) buf : new DataStream(buf));
    }

    default void readFrom(DataStream buf) throws IOException {
        readPacketData(new PacketBuffer(buf));
    }

    default void readPacketData(PacketBuffer buf) throws IOException {
        throw new UnsupportedOperationException(getClass().getName());
    }

    @Override
    default void writeTo(PacketByteBuf buf) {
        writeTo(buf instanceof DataStream ? (DataStream) buf : new DataStream(buf));
    }

    default void writeTo(DataStream buf) {
        writePacketData(new PacketBuffer(buf));
    }

    default void writePacketData(PacketBuffer buf) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /**
     * The client's play handler (a PacketListener) takes the packet from processPacket on, through
     * each spelling below once; another packet sink from handle(DataSink); any other handler (the
     * server's play handler) through Codec's dispatch by its type.
     */
    @Override
    default void handle(Listener5 listener) {
        if (listener instanceof PacketListener packetListener) {
            processPacket(packetListener);
        } else if (listener instanceof DataSink sink) {
            handle(sink);
        } else {
            Codec.dispatch(this, listener);
        }
    }

    default void processPacket(PacketListener listener) {
        accept(listener);
    }

    default void accept(PacketListener listener) {
        handle(listener);
    }

    default void handle(PacketListener listener) {
        handle((PacketHandler) listener);
    }

    default void handle(PacketHandler handler) {
        handle((DataSink) handler);
    }

    default void handle(DataSink sink) {
        if (sink instanceof DataVisitor visitor) {
            visit(visitor);
        } else {
            accept(sink);
        }
    }

    /** The client's play handler, which the play packets are handed to under this name. */
    default void visit(DataVisitor visitor) {
        handle(visitor);
    }

    default void handle(DataVisitor visitor) {
        accept(visitor);
    }

    default void accept(DataVisitor visitor) {
        accept((DataSink) visitor);
    }

    default void accept(DataSink sink) {
        handle((DataReceiver) sink);
    }

    default void handle(DataReceiver receiver) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
