package unnamed;

/**
 * The client's tab-completion request (play 0x14): the chat line up to the cursor, and the block the
 * player looks at (for coordinates), if any. The server answers with a TabCompletion.
 */
public class StringTag4 extends PacketCodec {
    public String text;
    public BlockPos target;

    public StringTag4() {
    }

    public StringTag4(String text, BlockPos target) {
        this.text = text;
        this.target = target;
    }

    @Override
    public void read(PacketByteBuf buf) {
        this.text = buf.readString(32767);
        if (buf.readBoolean()) {
            this.target = BlockPos.fromLong(buf.readLong());
        }
    }

    @Override
    public void write(PacketByteBuf buf) {
        buf.writeString(this.text);
        buf.writeBoolean(this.target != null);
        if (this.target != null) {
            buf.writeLong(this.target.toLong());
        }
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
