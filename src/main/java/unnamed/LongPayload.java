package unnamed;

/** The status pong: the server sends back the time the client's ping carried. */
public class LongPayload implements Codec {
    public long value;

    public LongPayload() {
    }

    public LongPayload(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public void readFrom(PacketByteBuf buffer) {
        this.value = buffer.readLong();
    }

    @Override
    public void writeTo(PacketByteBuf buffer) {
        buffer.writeLong(this.value);
    }

    @Override
    public void handle(Listener5 listener) {
        ((Listener3) listener).onPreRender(this);
    }
}
