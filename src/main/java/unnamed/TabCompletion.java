package unnamed;

/** The server's answer to a tab-completion request (play 0x3A): the completions of the line's last word. */
public class TabCompletion implements Codec {
    public String[] completions;

    public TabCompletion() {
    }

    public TabCompletion(String[] completions) {
        this.completions = completions;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.completions = new String[buf.readVarInt()];
        for (int i = 0; i < this.completions.length; ++i) {
            this.completions[i] = buf.readString(32767);
        }
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeVarInt(this.completions.length);
        for (String completion : this.completions) {
            buf.writeString(completion);
        }
    }

    @Override
    public void handle(DataSink sink) {
        ((DataVisitor) sink).visit(this);
    }
}
