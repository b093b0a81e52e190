/*
 * Sends one fixed-format request when a connection opens and reads back a single reply, copying
 * its fields into the owning initializer's session. channelActive builds the request from
 * server.info, and channelRead0 hands the reply to handleResponse. handleResponse fills
 * server.session only when the reply's leading byte and first field match, then closes the channel
 * either way. Any exception also closes the channel, so each connection carries one exchange.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Iterables;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class LoginHandshakeHandler extends SimpleChannelInboundHandler {

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);

        ByteBuf buf = Unpooled.buffer();

        try {
            // The request opens with three fixed bytes: 0xFE, 0x01 and 0xFA.
            buf.writeByte(0x54ff & ~0x7401);
            buf.writeByte(0x19 & ~0x7edc);
            buf.writeByte(~0x7f01 & 0x39fa);
            char[] chars = MessageStrings.strings[~0x759b & 0x3224].toCharArray();
            // Strings go out as a char count in a short, then each char as two big-endian bytes,
            // which is the layout handleResponse decodes.
            buf.writeShort(chars.length);
            char[] copy = chars;
            int length = chars.length;

            for (int i = 0x4840 & 0x1602; i < length; ++i) {
                char c = copy[i];
                buf.writeChar(c);
            }

            // This is the byte count of what follows: one byte, a two-byte length, two bytes per
            // name char and a four-byte port, so 7 + 2n. A 3-char name gives 7 + 6 = 13.
            buf.writeShort((0x650f & 0xe7) + (0x38ae & 0x402) * this.server.info.getName().length());
            buf.writeByte(~0x3e80 & 0x107f);
            chars = this.server.info.getName().toCharArray();
            buf.writeShort(chars.length);
            char[] nameCopy = chars;
            int nameLength = chars.length;

            for (int i = 0x5004 & 0xc00; i < nameLength; ++i) {
                char c = nameCopy[i];
                buf.writeChar(c);
            }

            buf.writeInt(this.server.info.getPort());
            // CLOSE_ON_FAILURE closes the channel if the write fails, so no reply is then read.
            ctx.channel().writeAndFlush(buf).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
        } finally {
            // writeAndFlush releases the buffer once it is written
        }
    }

    /**
     * Netty routes exceptions thrown in channelRead0 here, for example a reply with fewer than six
     * fields.
     */
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        ctx.close();
    }

    /**
     * SimpleChannelInboundHandler by default releases msg once this returns, so handleResponse
     * must finish reading it synchronously.
     */
    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
        this.handleResponse(ctx, (ByteBuf) msg);
    }

    public VertexBuffer session;
    public Protocol protocol;
    public ServerChannelInitializer server;
    public Phase handshakeState;

    /**
     * server must have info set before the channel becomes active, because channelActive reads its
     * name and port.
     */
    public LoginHandshakeHandler(ServerChannelInitializer server) {
        this.server = server;
    }

    public void handleResponse(ChannelHandlerContext ctx, ByteBuf msg) {
        // Only a reply whose first byte is 0xFF is parsed; anything else falls straight through to
        // the close.
        if (msg.readUnsignedByte() == (0x28ff & ~0x7e00)) {
            // The short is a char count, doubled into a byte count for UTF-16BE: a count of 5
            // reads 10 bytes.
            String data = new String(msg.readBytes(msg.readShort() * (0x2222 & 0x4403)).array(), Charsets.UTF_16BE);
            String[] split = Iterables.toArray(Protocol.splitter().split(data), String.class);

            // Fields are taken by position: split[0] must equal the expected marker string, and
            // indexes up to 5 are read, so the reply needs at least six fields.
            if (MessageStrings.strings[0x225 & 0x127d].equals(split[0x402 & ~0x570b])) {
                MathUtils.parseIntOr(split[0x30f & 0x48e1], 0xa50 & 0x7408);
                String hostname = split[0x123a & 0x2842];
                String host = split[0x218b & 0x63];
                // split[4] and split[5] become -1 when they don't parse as ints, and both are
                // embedded in the session message.
                int port = MathUtils.parseIntOr(split[0x25d7 & ~0x7dd3], ~0 & ~0);
                int cancelled = MathUtils.parseIntOr(split[0x2045 & 0x4007], ~0 & ~0);
                this.server.session.canBePushed = ~0 & ~0;
                this.server.session.name = hostname;
                this.server.session.host = host;
                this.server.session.message = ChatFormatting2.PART_SEPARATOR + ClientStrings.STRINGS[0x105f & 0x2605] + port + ClientStrings.STRINGS[0x845 & 0x2487] + ChatFormatting2.FIELD_SEPARATOR + ClientStrings.STRINGS[0x4025 & 4] + ChatFormatting2.PART_SEPARATOR + cancelled;
            }
        }

        // Closes after any single reply, whether or not it was recognised.
        ctx.close();
    }
}
