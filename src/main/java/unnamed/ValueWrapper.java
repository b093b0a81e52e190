package unnamed;

public class ValueWrapper implements Codec {
    public ScreenRegistry payload;
    public VertexData slot;
    public Vector3 value;
    public Cursor3 cursor;
    public NamedEntryList meta;
    public Context6 context;

    /**
     * Leaves value null until readFrom fills it from a buffer, so getValue and writeTo need
     * readFrom first.
     */
    public ValueWrapper() {
    }

    public void accept(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        // Must stay the mirror of writeTo: one packed id, read into a new Vector3.
        this.value = new Vector3(buf.readPackedId());
    }

    public Vector3 getValue() {
        return this.value;
    }

    public ValueWrapper(Vector3 value) {
        this.value = value;
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writePackedId(this.value);
    }

    @Override
    public void handle(Listener5 listener) {
        // The cast throws ClassCastException when the listener is not a PacketHandler.
        accept((PacketHandler)listener);
    }
}
