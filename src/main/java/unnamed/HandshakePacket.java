/*
 * Carries a connection's opening handshake: protocol version, host, port, the requested next
 * connection state and an optional trailing string. writePacketData and readPacketData use the
 * same field order; the trailing string is written only when non-null and read only when bytes
 * remain. Incoming packets reach processHandshake on the handler through handle or processPacket.
 */
package unnamed;

public class HandshakePacket implements Codec
{
    public String extraData;
    public PacketContext context;
    public PacketMetadata metadata;
    public PacketAttributes attributes;
    public PacketOptions options;
    public int protocolVersion;
    public int port;
    public ConnectionState requestedState;
    public String host;
    public PacketProperties properties;

    public void handle(HandshakeHandler handler)
    {
        handler.processHandshake(this);
    }

    /** The connection hands the packet to the server's handshake handler as a DataSink. */
    @Override
    public void handle(DataSink sink)
    {
        if (sink instanceof VisitableHandler)
        {
            ((VisitableHandler) sink).visit(this);
        }
        else if (sink instanceof HandshakeHandler)
        {
            this.handle((HandshakeHandler) sink);
        }
    }

    public HandshakePacket()
    {
    }

    public HandshakePacket(int protocolVersion, String host, int port, ConnectionState requestedState)
    {
        // Leaves extraData null, so nothing follows the state id when written.
        this(protocolVersion, host, port, requestedState, null);
    }

    public HandshakePacket(int protocolVersion, String host, int port, ConnectionState requestedState,
            String extraData)
    {
        this.protocolVersion = protocolVersion;
        this.host = host;
        this.port = port;
        this.requestedState = requestedState;
        this.extraData = extraData;
    }

    @Override
    public void writePacketData(PacketBuffer buffer)
    {
        buffer.writeVarInt(protocolVersion);
        buffer.writeString(host);
        // The port goes out as a short and is read back unsigned, so values from 0 to 65535
        // round-trip.
        buffer.writeShort(port);
        buffer.writeVarInt(requestedState.getId());
        if (extraData != null)
        {
            buffer.writeString(extraData);
        }
    }

    @Override
    public void processPacket(DataSink handler)
    {
        // The cast throws ClassCastException unless the handler is a HandshakeHandler, and a
        // VisitableHandler is not visited on this path.
        handle((HandshakeHandler) handler);
    }

    public int getProtocolVersion()
    {
        return protocolVersion;
    }

    public ConnectionState getRequestedState()
    {
        return requestedState;
    }

    @Override
    public void readPacketData(PacketBuffer buffer)
    {
        protocolVersion = buffer.readVarInt();
        host = buffer.readString(255);
        port = buffer.readUnsignedShort();
        requestedState = ConnectionState.getById(buffer.readVarInt());
        // The host is capped at 255 characters and the trailing string at 120; with no bytes left,
        // extraData becomes null.
        extraData = buffer.isReadable() ? buffer.readString(120) : null;
    }
}
