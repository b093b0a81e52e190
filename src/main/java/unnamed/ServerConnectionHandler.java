package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.nio.charset.StandardCharsets;

/**
 * Answers the server-list ping of clients older than the framed protocol: a first byte 0xFE gets a
 * 0xFF kick packet holding the server's name and player counts, then the channel closes. Any
 * other first byte leaves the channel to the framed handlers after this one, which is removed.
 */
public class ServerConnectionHandler extends ChannelInboundHandlerAdapter {
    public NetworkServer networkServer;

    public ServerConnectionHandler(NetworkServer networkServer) {
        this.networkServer = networkServer;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        ByteBuf buf = (ByteBuf) msg;
        buf.markReaderIndex();
        boolean legacy = false;
        try {
            if (buf.readUnsignedByte() == 0xFE) {
                ServerHolder server = NetworkServer.getNetworkManagerOf(this.networkServer);
                String name = String.valueOf(server.getLevelName());
                String reply;
                if (buf.readableBytes() == 0) {
                    // The oldest form: name, players and the maximum, split by section signs.
                    reply = name + "\u00a7" + server.getPlayerCount() + "\u00a7" + server.maxPlayers;
                    legacy = true;
                } else if (buf.readUnsignedByte() == 1) {
                    // The later form: a marker, protocol 127 (no old client matches it), version,
                    // name and counts, split by NUL characters.
                    reply = "\u00a71\u0000127\u00001.8.9\u0000" + name + "\u0000" + server.getPlayerCount() + "\u0000" + server.maxPlayers;
                    legacy = true;
                } else {
                    reply = null;
                }
                if (legacy) {
                    ctx.pipeline().firstContext().writeAndFlush(kickPacket(reply)).addListener(ChannelFutureListener.CLOSE);
                }
            }
        } catch (RuntimeException e) {
            // A short or broken first packet is handed on like a framed one.
        } finally {
            if (legacy) {
                buf.release();
            } else {
                buf.resetReaderIndex();
                ctx.channel().pipeline().remove(this);
                ctx.fireChannelRead(msg);
            }
        }
    }

    /** The 0xFF packet: the text's length in characters, then the text in UTF-16. */
    private static ByteBuf kickPacket(String text) {
        ByteBuf out = Unpooled.buffer();
        out.writeByte(0xFF);
        out.writeShort(text.length());
        out.writeBytes(text.getBytes(StandardCharsets.UTF_16BE));
        return out;
    }
}
