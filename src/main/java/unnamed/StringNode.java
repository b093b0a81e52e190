/*
 * Packet node carrying one string. read fills value from a buffer, write sends it back, and accept
 * dispatches to the visitor's visit.
 */
package unnamed;

public class StringNode extends PacketCodec
{
    public String value;
    public Inventory4 holder;
    
    @Override
    public void accept(final EventVisitor visitor) {
        visitor.visit(this);
    }
    
    public StringNode() {
    }
    
    @Override
    public void read(final PacketByteBuf buf) {
        // Reads with a length bound of 512.
        this.value = buf.readString(512);
    }
    
    public StringNode(final String value) {
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
    
    @Override
    public void write(final PacketByteBuf buf) {
        // Sends value as it stands, with no length check here.
        buf.writeString(this.value);
    }
}
