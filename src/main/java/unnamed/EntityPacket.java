/*
 * Serializes an entity packet to a fixed wire layout and reads it back, then hands it to a
 * PacketHandler. The layout is an int id, a flags byte, a signed yaw byte, two unsigned id/slot
 * bytes, a name string of at most 16 characters, and a boolean. readFrom and writeTo must keep the
 * same field order.
 */
package unnamed;

public class EntityPacket implements Codec
{
    public int entityId;
    public boolean hidden;
    public GameType itemStack;
    public Difficulty effectType;
    public LayerMode data;
    public PacketExtra extra;
    public int yaw;
    public int slotIndex;
    public boolean silent;

    public int getEntityId()
    {
        return this.entityId;
    }

    public int getSlot()
    {
        return this.slotIndex;
    }

    public boolean isHidden()
    {
        return this.hidden;
    }

    public int getYaw()
    {
        return this.yaw;
    }

    public Difficulty getEffectType()
    {
        return this.effectType;
    }

    public LayerMode getData()
    {
        return this.data;
    }

    public GameType getItemStack()
    {
        return this.itemStack;
    }

    public boolean isSilent()
    {
        return this.silent;
    }

    @Override
    public void readFrom(PacketByteBuf parPacketByteBuf)
    {
        this.entityId = parPacketByteBuf.readInt();
        // One unsigned byte carries the GameType id and the hidden flag. Ids must fit in a byte
        // and never use bit 3, or they would read back as hidden.
        short flags = parPacketByteBuf.readUnsignedByte();
        // bit 3 of the flags byte carries the hidden flag, the rest is the id
        this.hidden = (flags & 8) == 8;
        // Example: a byte of 10 gives 10 & 8 = 8, so hidden is true, and 10 & ~8 = 2 for the id.
        this.itemStack = GameType.byId(flags & ~8);
        // Yaw is read as a signed byte, so only -128..127 survives the round trip.
        this.yaw = parPacketByteBuf.readByte();
        this.effectType = Difficulty.byId(parPacketByteBuf.readUnsignedByte());
        // Read as unsigned, so slots range from 0 to 255.
        this.slotIndex = parPacketByteBuf.readUnsignedByte();
        // Names longer than 16 characters are rejected by the read limit. An unknown name falls
        // back to DEFAULT rather than leaving data null.
        this.data = LayerMode.fromName(parPacketByteBuf.readString(16));

        if (this.data == null)
        {
            this.data = LayerMode.DEFAULT;
        }

        this.silent = parPacketByteBuf.readBoolean();
    }

    @Override
    public void handle(Listener5 parINetHandlerPlayClient)
    {
        // The cast throws ClassCastException unless the listener is also a PacketHandler.
        this.accept((PacketHandler)parINetHandlerPlayClient);
    }

    @Override
    public void writeTo(PacketByteBuf buf)
    {
        buf.writeInt(this.entityId);
        // The GameType id and the hidden bit share one byte. Example: id 2 with hidden set is
        // written as 2 | 8 = 10.
        int flags = this.itemStack.getId();

        if (this.hidden)
        {
            flags |= 8;
        }

        buf.writeByte(flags);
        buf.writeByte(this.yaw);
        buf.writeByte(this.effectType.getId());
        buf.writeByte(this.slotIndex);
        // The name is written without a length check here, so the reader's 16-character limit is
        // what bounds it.
        buf.writeString(this.data.getName());
        buf.writeBoolean(this.silent);
    }

    public EntityPacket(int entityId, GameType itemStack, boolean hidden, int yaw, Difficulty effectType, int slotIndex, LayerMode data, boolean silent)
    {
        this.entityId = entityId;
        this.yaw = yaw;
        this.effectType = effectType;
        this.itemStack = itemStack;
        this.slotIndex = slotIndex;
        this.hidden = hidden;
        this.data = data;
        this.silent = silent;
    }

    public EntityPacket() {}

    public void accept(PacketHandler packethandler)
    {
        packethandler.handleEntityPacket(this);
    }
}
