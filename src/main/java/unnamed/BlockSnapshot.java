/*
 * A network packet carrying a 16-bit id and a copy of an EffectInstance, where writeTo and
 * readFrom handle the fields in the same order, short then item stack. Both accept overloads and
 * handle pass the packet on to a ClientVisitor.
 */
package unnamed;

public class BlockSnapshot implements NetworkSerializable {
    public int id;
    public Reference data;
    public EffectInstance block;

    public BlockSnapshot(int id, EffectInstance block) {
        this.id = id;
        // Keeps a snapshot, not the caller's instance, so later changes to that instance do not
        // reach the packet; null stays null.
        this.block = block != null ? block.snapshot() : null;
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        // Only the low 16 bits are written and readShort sign-extends them, so the id must lie in
        // -32768..32767 to round-trip.
        buf.writeShort(this.id);
        buf.writeItemStack(this.block);
    }

    public int getId() {
        return this.id;
    }

    public void accept(ClientVisitor visitor) {
        visitor.visitBlock(this);
    }

    public EffectInstance getBlock() {
        return this.block;
    }

    @Override
    public void accept(final Listener5 listener) {
        this.accept((ClientVisitor)listener);
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.id = buf.readShort();
        this.block = buf.readItemStack();
    }

    public BlockSnapshot() {
    }

    /** The server's play handler, a packet sink, takes it as a ClientVisitor. */
    @Override
    public void handle(DataSink sink) {
        this.accept((ClientVisitor) sink);
    }
}
