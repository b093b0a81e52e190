package unnamed;

import java.io.IOException;

/**
 * Sent by the client when a sign's edit screen closes: the sign's position and its four lines, each
 * as chat text.
 */
public class ItemSlotBlock implements Codec {
    public BlockPos pos;
    public ElementChain[] lines;

    public ItemSlotBlock() {
    }

    public ItemSlotBlock(Vector3 pos, ElementChain[] lines) {
        this.pos = pos;
        this.lines = new ElementChain[] {lines[0], lines[1], lines[2], lines[3]};
    }

    @Override
    public void readFrom(PacketByteBuf buf) throws IOException {
        this.pos = BlockPos.fromLong(buf.readLong());
        this.lines = new ElementChain[4];
        for (int i = 0; i < 4; i++) {
            this.lines[i] = buf.readElement();
        }
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeLong(this.pos.toLong());
        for (int i = 0; i < 4; i++) {
            buf.writeElement(this.lines[i]);
        }
    }

    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void handle(DataSink sink) {
        // Throws ClassCastException if the sink is not an EventVisitor.
        accept((EventVisitor) sink);
    }
}
