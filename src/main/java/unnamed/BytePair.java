/*
 * Carries two small integers as a packet payload: writeTo and readFrom move them one byte each in
 * the same order, and handle casts the sink to EventVisitor, which throws ClassCastException if it
 * is not one, and lets it visit this object.
 */
package unnamed;

public class BytePair implements Codec {

    public Listener listener;
    public int first;
    public int second;

    public BytePair() {
    }

    public BytePair(int i, int j) {
        this.first = i;
        this.second = j;
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeByte(this.first);
        buf.writeByte(this.second);
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.first = buf.readByte();
        this.second = buf.readByte();
    }

    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void handle(DataSink sink) {
        accept((EventVisitor)sink);
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }

}
