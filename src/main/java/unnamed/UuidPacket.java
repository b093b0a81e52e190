/*
 * Packet carrying one UUID, written as two longs with the most significant first and read back in
 * the same order; handle does nothing.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.UUID;

public class UuidPacket extends PacketCodec
{
    public UUID owner;
    public SingletonSetSource holder;
    public PlayerPosition position;
    
    @ConstructorProperties({ "other" })
    public UuidPacket(final UUID uuid) {
        this.owner = uuid;
    }
    
    @Override
    public void handle(final PacketHandler2 handler) {
    }
    
    public UuidPacket() {
    }
    
    @Override
    public void sendPacket(final PacketByteBuf buf) {
        buf.writeLong(this.owner.getMostSignificantBits());
        buf.writeLong(this.owner.getLeastSignificantBits());
    }
    
    @Override
    public void read(final PacketByteBuf buf) {
        // Java evaluates arguments from left to right, so the first long read becomes the most
        // significant bits.
        this.owner = new UUID(buf.readLong(), buf.readLong());
    }
}
