/*
 * Sets up each new Netty channel: it tries to enable TCP_NODELAY, then builds the named handler
 * chain with a read timeout, frame and packet codecs, and the owner last.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.handler.timeout.ReadTimeoutHandler;

public class NettyPipelineInitializer extends ChannelInitializer {

    public ResultSink owner;
    public ConnectionState connectionState;
    public ConnectionListener listener;
    public ServerAddress address;

    public NettyPipelineInitializer(ResultSink owner) {
        super();
        this.owner = owner;
    }

    public void initChannel(Channel channel) {
        try {
            // Some channel types reject this option with ChannelException; the catch lets setup
            // continue without it.
            channel.config().setOption(ChannelOption.TCP_NODELAY, (~0x2efe & 0x245) != 0);
        } catch (ChannelException e) {
            // ignored when the channel does not accept the option
        }

        // Inbound data runs first to last, so bytes are split into frames, then decoded into
        // packets, then reach the owner; outbound data runs last to first, so packets are encoded
        // before frames are added.
        channel.pipeline().addLast(StringTable5.strings[0x4fbf & ~0x7f40],
                new ReadTimeoutHandler(
                        ~0x7f61 & 0x6c5e))
                .addLast(ClientStrings.STRINGS[0x18b & 0x43f7],
                        new VarIntFrameDecoder())
                .addLast(ClientStrings.STRINGS[0x6388 & 0x11dc],
                        new PacketDecoder(
                                NetworkManager.OUTBOUND))
                .addLast(ClientStrings.STRINGS[0x4197 & 0x3e5],
                        new VarIntFrameEncoder())
                .addLast(ClientStrings.STRINGS[0x58a & 0x199a],
                        new PacketEncoder(
                                NetworkManager.INBOUND))
                .addLast(FactorStrings.STRINGS[0x44de & ~0x7ca5],
                        this.owner);
    }
}
