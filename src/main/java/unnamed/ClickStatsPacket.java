/*
 * Serializes two collections of click values into a packet buffer. write emits, for each
 * collection in turn, its size as an int followed by every element as a long. The read and handle
 * bodies are empty.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.Collection;

public class ClickStatsPacket extends PacketCodec {
    
    public Collection aalClicks;
    public Collection mcClicks;
    public PacketContext context;
    public PacketSender sender;
    
    /**
     * Leaves both collections null, so write would throw NullPointerException unless they are
     * assigned first.
     */
    public ClickStatsPacket() {

    }
    
    @ConstructorProperties({"aalClicks", "mcClicks"})
    public ClickStatsPacket(Collection aalClicks, Collection mcClicks) {
        this.aalClicks = aalClicks;
        this.mcClicks = mcClicks;
    }

    @Override
    public void handle(PacketHandler handler) {

    }

    @Override
    /**
     * Reads the raw packet data from the data stream.
     */
    public void read(PacketBuffer buffer) {

    }

    @Override
    /**
     * Writes the raw packet data to the data stream.
     */
    public void write(PacketBuffer handler) {
        // The aalClicks block always precedes the mcClicks block, and each element must be a Long
        // or the cast throws ClassCastException.
        handler.writeInt(this.aalClicks.size());
        for (Object o : this.aalClicks) {
            Long click = (Long) o;
            handler.writeLong(click);
        }
        handler.writeInt(this.mcClicks.size());
        for (Object o : this.mcClicks) {
            Long click = (Long) o;
            handler.writeLong(click);
        }
    }

}
