/*
 * Packet holding one key string and one value string. readFrom fills key then value, and
 * sendPacket writes them in that same order, so the two methods must change together.
 * acceptVisitor dispatches the packet to a PacketHandler2.
 */
package unnamed;

public class KeyValueEntry extends PacketCodec
{
    public LabelCallable codec;
    public String key;
    public ChatMessage holder;
    public ServerTickHandler extra;
    public SeasonalHatRenderer metadata;
    public String value;
    public Buffer owner;
    
    @Override
    public void acceptVisitor(final PacketHandler2 packetHandler2) {
        packetHandler2.visit(this);
    }
    
    public KeyValueEntry() {
    }
    
    public KeyValueEntry(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public void readFrom(final PacketByteBuf packetByteBuf) {
        // Reading caps the key at 52 and the value at 100 characters; sendPacket applies no such
        // limit.
        this.key = packetByteBuf.readString(52);
        this.value = packetByteBuf.readString(100);
    }
    
    @Override
    public void sendPacket(final PacketByteBuf packetByteBuf) {
        packetByteBuf.writeString(this.key);
        packetByteBuf.writeString(this.value);
    }
    
    public String getValue() {
        return this.value;
    }
    
    public String getKey() {
        return this.key;
    }
}
