/*
 * Adds three bytes and a boolean to the parent packet's data, handling them after the parent's own
 * fields in both directions.
 */
package unnamed;

public class ByteConfigWidget extends ByteFlagsPacket {
  public PositionValue posX;
  public HeightValue height;
  public StateHolder stateHolder;
  public ValueTracker valueTracker;
  public Marker marker;
  public Attachment attachment;
  @Override
  public void handle(Listener5 listener) {
    super.handle((PlayListener) listener);
   }
  public ByteConfigWidget() {
   }
  public ByteConfigWidget(int id, byte first, byte second, byte third, boolean flag) {
    super(id);
    this.level = first;
    this.kind = second;
    this.flags = third;
    this.ready = flag;
   }
  @Override
  public void readFrom(PacketByteBuf buf) {
    // The parent's fields come first, and readFrom must use the same order as writeTo (level,
    // kind, flags, ready); otherwise each byte lands in the wrong field.
    super.readFrom(buf);
    this.level = buf.readByte();
    this.kind = buf.readByte();
    this.flags = buf.readByte();
    this.ready = buf.readBoolean();
   }
  @Override
  public void writeTo(PacketByteBuf buf) {
    super.writeTo(buf);
    buf.writeByte(this.level);
    buf.writeByte(this.kind);
    buf.writeByte(this.flags);
    buf.writeBoolean(this.ready);
   }
 }
