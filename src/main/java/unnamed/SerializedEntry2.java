/*
 * A network message carrying a named entry and a mode. For modes 0 and 2 it also carries a value
 * and a content. readFrom and writeTo must keep the same field order and conditions, or the stream
 * goes out of step. handle passes the message to a DataVisitor, so the sink it receives must be
 * one.
 */
package unnamed;

public class SerializedEntry2 implements NetworkSerializable {
    public int mode;
    public ByteQuad sourceTag;
    public Content content;
    public Extra extra;

    public String value;
    public String name;

    @Override
    public void readFrom(PacketByteBuf buf) {
        name = buf.readString(16);
        mode = buf.readByte();
        // Any other mode sends only name and mode, so value and content keep whatever they held
        // before.
        if (mode==0||mode==2) {
            value = buf.readString(32);
            content = Content.of(buf.readString(16));
        }
    }

    public SerializedEntry2(SettingEntry entry, int mode){
        name=entry.getKey();
        value=entry.getText();
        content=entry.getModel().getValue();
        this.mode=mode;
    }

    public Content getContent() {
        return content;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void handle(DataSink sink) {
        // The cast throws if the sink is not a DataVisitor.
        visit((DataVisitor)sink);
    }

    public void visit(DataVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Used when receiving: the fields stay unset until readFrom fills them.
     */
    public SerializedEntry2() {
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeString(name);
        buf.writeByte(mode);
        if (mode==0||mode==2) {
         buf.writeString(value);
         buf.writeString(content.asString());
        }
    }
}
