/*
 * Netty encoder that frames each outgoing ByteBuf by writing its readable length as a VarInt and
 * then those bytes.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class VarIntFrameEncoder extends MessageToByteEncoder
{

    public ConditionDelegate lengthCodec;

    public void encode(final ChannelHandlerContext ctx, final Object i, final ByteBuf o) {
        // Any message that is not a ByteBuf fails here with ClassCastException.
        this.encodeFrame(ctx, (ByteBuf) i, o);
    }

    // Writes the payload prefixed with its length as a VarInt; the prefix may take at most three bytes.
    public void encodeFrame(final ChannelHandlerContext ctx, final ByteBuf in, final ByteBuf out) {
        final int n = in.readableBytes();
        final int i = PacketByteBuf.varIntSize(n);
        // Rejects a length whose VarInt form is too long before anything is written to out.
        if (i > (0x11b & ~0x35c)) {
            throw new IllegalArgumentException(StringTable5.strings[~0x7ef2 & 0x108d] + n + StringTable5.strings[~0x75f1 & 0x11cf] + (0x423 & 0x10c3));
        }
        final PacketByteBuf buffer = new PacketByteBuf(out);
        // Reserves room for the prefix and the payload together before either write.
        buffer.ensureWritable(i + n);
        buffer.writeVarInt(n);
        buffer.writeBytes(in, in.readerIndex(), n);
    }
}
