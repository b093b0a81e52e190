/*
 * Sends the equipped emote ids as a packet component: a varint count, then each id as a varint in
 * list order.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.List;

public class EquippedEmotes extends Component {
    public List equippedEmotes;

    @ConstructorProperties({"equippedEmotes"})
    public EquippedEmotes(List equippedEmotes) {
        this.equippedEmotes = equippedEmotes;
    }

    @Override
    public void sendPacket(PacketByteBuf packetDataSerializer) {
        packetDataSerializer.writeVarInt(this.equippedEmotes.size());
        for (Object equippedEmote : this.equippedEmotes) {
            // Every element must be an Integer, or the cast throws while writing.
            Integer emote = (Integer) equippedEmote;
            packetDataSerializer.writeVarInt(emote);
        }
    }

    @Override
    public void read(PacketByteBuf packetDataSerializer) {

    }

    @Override
    public void read(Visitor tagVisitor) {
    }
}
