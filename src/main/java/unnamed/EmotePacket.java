/*
 * Carries a UUID and an int emote value, written to a PacketByteBuf and read back in the same
 * order. The uuid goes as two longs, most significant bits first, then the int, and read rebuilds
 * it in that order. The no-argument constructor leaves uuid null until read runs, and handle
 * passes the packet to an EventVisitor.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.UUID;

public class EmotePacket extends Component
{
    public int emote;
    public ColorPickerWidget handler2;
    public EmoteSender emoteSender;
    public CelestialBodyLayer callback;
    public FogRenderer channel;
    public UUID uuid;
    
    /**
     * uuid must be set first, or getMostSignificantBits throws a NullPointerException.
     */
    @Override
    public void sendPacket(final PacketByteBuf packetByteBuf) {
        packetByteBuf.writeLong(this.uuid.getMostSignificantBits());
        packetByteBuf.writeLong(this.uuid.getLeastSignificantBits());
        packetByteBuf.writeInt(this.emote);
    }
    
    public UUID getUuid() {
        return this.uuid;
    }
    
    /**
     * Field order here must match sendPacket, or the UUID halves and emote come back mixed.
     */
    @Override
    public void read(final PacketByteBuf packetByteBuf) {
        this.uuid = new UUID(packetByteBuf.readLong(), packetByteBuf.readLong());
        this.emote = packetByteBuf.readInt();
    }
    
    public int getEmote() {
        return this.emote;
    }
    
    @Override
    public void handle(final EventVisitor visitor) {
        visitor.handle(this);
    }
    
    public EmotePacket() {
        super();
    }
    
    @ConstructorProperties({ "uuid", "emote" })
    public EmotePacket(final UUID uuid, final int emote) {
        super();
        this.uuid = uuid;
        this.emote = emote;
    }
}
