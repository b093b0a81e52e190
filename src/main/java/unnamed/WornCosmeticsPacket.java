package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The client's service says which cosmetics a player wears: the player's id, then an int count
 * and the cosmetics' ids (ints). Written here, as no other service packet carries a
 * player's cosmetics.
 */
public class WornCosmeticsPacket extends PacketCodec {
    public UUID player;
    public List<Long> ids = new ArrayList<>();

    @Override
    public void read(PacketByteBuf buf) {
        this.player = new UUID(buf.readLong(), buf.readLong());
        for (int i = buf.readInt(); i > 0; --i) {
            this.ids.add((long) buf.readInt());
        }
    }

    @Override
    public void sendPacket(PacketByteBuf buf) {
        buf.writeLong(this.player.getMostSignificantBits());
        buf.writeLong(this.player.getLeastSignificantBits());
        buf.writeInt(this.ids.size());
        for (Long id : this.ids) {
            buf.writeInt(id.intValue());
        }
    }

    @Override
    public void dispatchTo(Object listener) {
        if (listener instanceof BackendHandler handler) {
            handler.handle(this);
        }
    }
}
