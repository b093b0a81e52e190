package unnamed;

/**
 * A packet of the client's own services: a Codec whose write step is also spelled sendPacket and
 * that an EventVisitor may handle.
 */
public abstract class Packet implements Codec {

    public void write(PacketByteBuf buf) {
        this.sendPacket(buf);
    }

    public void sendPacket(PacketByteBuf buf) {
        this.writeData(buf instanceof PacketBuffer packetBuffer ? packetBuffer : new PacketBuffer(buf));
    }

    public void accept(EventVisitor visitor) {
    }

    public void handle1(Listener5 listener) {
        if (listener instanceof EventVisitor visitor) {
            this.accept(visitor);
        }
    }
}
