/*
 * Extends a flags packet with two bytes and a boolean that travel after the parent's fields.
 * readFrom and writeTo must keep the same field order, and both constructors set active.
 */
package unnamed;

public class ExtendedFlagsPacket extends ByteFlagsPacket {

    public ValuePacket value;
    public StringValueParser parser;
    public PacketFlagsHelper helper;

    @Override
    public void readFrom(PacketByteBuf buf) {
        super.readFrom(buf);
        mode = buf.readByte();
        extra = buf.readByte();
        ready = buf.readBoolean();
    }

    public ExtendedFlagsPacket() {
        active = true;
    }

    public ExtendedFlagsPacket(int flags, byte mode, byte extra, boolean ready) {
        super(flags);
        this.mode = mode;
        this.extra = extra;
        active = true;
        this.ready = ready;
    }

    @Override
    public void handle(Listener5 h) {
        // Passes the listener on as a PacketHandler; a listener of any other type makes this cast
        // throw ClassCastException.
        super.handle((PacketHandler) h);
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        super.writeTo(buf);
        buf.writeByte(mode);
        buf.writeByte(extra);
        buf.writeBoolean(ready);
    }

}
