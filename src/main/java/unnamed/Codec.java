package unnamed;

import java.io.IOException;

/**
 * A packet: it writes itself to a buffer, reads itself back and hands itself to the listener that
 * handles it. The packets spell these three steps in several ways; each spelling here passes the
 * call on to the next one, so whichever spelling a packet overrides is reached from the first.
 */
public interface Codec<T>
{
    default void writeTo(final PacketByteBuf buf) {
        this.write(buf);
    }

    default void write(final PacketByteBuf buf) {
        this.writeData(buf instanceof PacketBuffer packetBuffer ? packetBuffer : new PacketBuffer(buf));
    }

    default void writeData(final PacketBuffer buf) {
        this.writePacketData(buf);
    }

    default void writePacketData(final PacketBuffer buf) {
        this.write(buf);
    }

    default void write(final PacketBuffer buf) {
        this.writeTo(new DataStream(buf));
    }

    default void writeTo(final DataStream stream) {
    }

    /**
     * Reading may throw IOException; writing declares no checked exception.
     */
    default void readFrom(final PacketByteBuf buf) throws IOException {
        this.read(buf);
    }

    default void read(final PacketByteBuf buf) throws IOException {
        this.readData(buf instanceof PacketBuffer packetBuffer ? packetBuffer : new PacketBuffer(buf));
    }

    default void readData(final PacketBuffer buf) throws IOException {
        this.readPacketData(buf);
    }

    default void readPacketData(final PacketBuffer buf) throws IOException {
        this.read(buf);
    }

    default void read(final PacketBuffer buf) throws IOException {
        this.readFrom(new DataStream(buf));
    }

    default void readFrom(final DataStream stream) throws IOException {
    }

    /** Hands the packet to the spelling of handle or accept that takes the listener's type. */
    default void handle(final Listener5 listener) {
        this.accept(listener);
        this.handle1(listener);
        dispatch(this, listener);
    }

    static void dispatch(Codec packet, Object listener) {
        if (listener instanceof PacketListener packetListener) {
            packet.handle(packetListener);
        } else if (listener instanceof PacketHandler packetHandler) {
            packet.handle(packetHandler);
        } else if (listener instanceof DataSink dataSink) {
            packet.handle(dataSink);
        }
        if (listener instanceof DataSink dataSink) {
            packet.accept(dataSink);
        }
        if (listener instanceof Visitor visitor) {
            packet.accept(visitor);
        }
        // A server play handler that is also a packet sink got it from handle(DataSink) above.
        if (listener instanceof EventVisitor eventVisitor && !(listener instanceof DataSink)) {
            packet.accept(eventVisitor);
        }
        if (listener instanceof ListenerBase listenerBase) {
            packet.handle(listenerBase);
        }
        if (listener instanceof DataHandler dataHandler) {
            packet.handle(dataHandler);
        }
        if (listener instanceof ClientPacketHandler clientHandler) {
            packet.processPacket(clientHandler);
        }
        if (listener instanceof DataSink dataSink) {
            packet.processPacket(dataSink);
        }
        if (listener instanceof PacketListener packetListener) {
            packet.process(packetListener);
        }
    }

    default void accept(final Listener5 listener) {
    }

    default void handle1(final Listener5 listener) {
    }

    default void handle(final PacketListener listener) {
        this.handle((PacketHandler) listener);
    }

    default void handle(final PacketHandler handler) {
        this.handle((DataSink) handler);
    }

    /** A packet that writes no sink spelling goes to the server's play handler by accept(EventVisitor). */
    default void handle(final DataSink sink) {
        if (sink instanceof EventVisitor eventVisitor) {
            this.accept(eventVisitor);
        }
    }

    default void accept(final DataSink sink) {
    }

    default void accept(final Visitor visitor) {
    }

    default void accept(final EventVisitor visitor) {
    }

    default void handle(final ListenerBase listener) {
    }

    default void handle(final DataHandler handler) {
    }

    default void processPacket(final ClientPacketHandler handler) {
    }

    default void processPacket(final DataSink handler) {
    }

    default void process(final PacketListener listener) {
    }
}
