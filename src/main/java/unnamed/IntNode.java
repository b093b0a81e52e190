/*
 * A codec message holding one integer, written and read as a variable-length int, and passed to a
 * visitor through handle.
 */
package unnamed;

public class IntNode implements Codec
{
    public SlotContainer3 left;
    public SettingsScreen2 right;
    public MiddleHolder middle;
    public int index;
    public GlUtil parent;
    public TextureLoadTask2 child;
    public SiblingHolder sibling;
    public CommandHandler4 tail;

    public IntNode(int index)
    {
        this.index = index;
    }

    public int getIndex()
    {
        return index;
    }

    @Override
    public void readFrom(PacketByteBuf buf)
    {
        this.index = buf.readVarInt();
    }

    public void accept(EventVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * The index stays 0 until readFrom fills it in.
     */
    public IntNode()
    {
    }

    @Override
    public void writeTo(PacketByteBuf buf)
    {
        buf.writeVarInt(this.index);
    }

    @Override
    public void handle(Listener5 listener)
    {
        // The listener must be an EventVisitor, or the cast throws ClassCastException.
        this.accept((EventVisitor)listener);
    }
}
