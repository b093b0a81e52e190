package unnamed;

/**
 * Wire layout is the superclass fields, then three bytes, then one boolean; readFrom and writeTo
 * must keep the same order or every later field is misread.
 */
public class ByteConfigWidget extends ByteFlagsPacket {
  public PositionValue posX;
  public HeightValue height;
  public StateHolder stateHolder;
  public ValueTracker valueTracker;
  public Marker marker;
  public Attachment attachment;
  @Override
  public void handle(Listener5 listener) {
    // Throws ClassCastException unless the listener is also a PlayListener.
    super.handle((PlayListener) listener);
   }
  public ByteConfigWidget() {
   }
  public ByteConfigWidget(int id, byte first, byte second, byte third, boolean flag) {
    super(id);
    this.byteSettingA = first;
    this.byteSettingB = second;
    this.byteSettingC = third;
    this.flagSetting = flag;
   }
  @Override
  public void readFrom(PacketByteBuf buf) {
    super.readFrom(buf);
    this.byteSettingA = buf.readByte();
    this.byteSettingB = buf.readByte();
    this.byteSettingC = buf.readByte();
    this.flagSetting = buf.readBoolean();
   }
  @Override
  public void writeTo(PacketByteBuf buf) {
    super.writeTo(buf);
    buf.writeByte(this.byteSettingA);
    buf.writeByte(this.byteSettingB);
    buf.writeByte(this.byteSettingC);
    buf.writeBoolean(this.flagSetting);
   }
 }
