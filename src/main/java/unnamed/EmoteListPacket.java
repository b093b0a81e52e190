/*
 * Reads a length-prefixed list of ints from a PacketByteBuf and hands itself to an EventVisitor
 * for handling. Either read or the list constructor fills the emotes list, which getEmotes
 * returns.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

public class EmoteListPacket extends Component
{
    public MapItemScreen context;
    public List emotes;
    
    public EmoteListPacket() {
    }
    
    @Override
    public void sendPacket(final PacketByteBuf packetByteBuf) {
    }
    
    /**
     * Double dispatch: the visitor overload taking this type gets the packet.
     */
    @Override
    public void handle(final EventVisitor visitor) {
        visitor.handle(this);
    }
    
    public List getEmotes() {
        return this.emotes;
    }
    
    @ConstructorProperties({ "emotes" })
    public EmoteListPacket(final List emotes) {
        super();
        this.emotes = emotes;
    }
    
    /**
     * Replaces any earlier list; a count of zero or less yields an empty list.
     */
    @Override
    public void read(final PacketByteBuf packetByteBuf) {
        final int int1 = packetByteBuf.readInt();
        this.emotes = new ArrayList();
        for (int i = 0; i < int1; ++i) {
            this.emotes.add(packetByteBuf.readInt());
        }
    }
}
