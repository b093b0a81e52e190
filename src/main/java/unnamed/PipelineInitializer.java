/*
 * Netty channel initializer that appends the single handler given at construction to each new
 * channel's pipeline, under a name taken from the string table.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

public class PipelineInitializer extends ChannelInitializer {
    public ResultSink handler;
    public Position2 serverHandler;
    public TargetSeekerTask timeoutHandler;
    public SlotUpdatePacket loginHandler;
    public ListScreen encoder;
    public Entity decoder;
    public PacketHandler packetHandler;

    public PipelineInitializer(ResultSink handler) {
        this.handler = handler;
    }

    /**
     * Netty calls this once for each channel when it is registered.
     */
    public void initChannel(Channel channel) {
        channel.pipeline().addLast(FactorStrings.TABLE[0x4b7a & 0xda], this.handler);
    }
}
