/*
 * A Netty initializer that sets up each new channel: it turns on TCP_NODELAY and installs one
 * LoginHandshakeHandler that holds this object, and through it the handler reaches the stored host
 * and port and the payload.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;

public class ServerChannelInitializer extends ChannelInitializer
{
	public Payload payload;
	public ChannelContext context;
	public ChannelSettings settings;
	public ConnectionInfo connection;
	public IntRange lifecycle;
	public ChannelListener listener;
	public HostPort hostPort;
	/** The pinged address and the server entry the answer fills, under the names the handler reads. */
	public HostPort info;
	public Payload session;
	
	public void initChannel(final Channel channel)
	{
		try
		{
			// The mask gives 1, so TCP_NODELAY is set to true. A ChannelException from a transport
			// that rejects the option is ignored, so the pipeline is still built.
			channel.config().setOption(ChannelOption.TCP_NODELAY, (~0x7ffe & 0x3) != 0x0);
		}
		catch (ChannelException ex) {}
		final ChannelPipeline pipeline = channel.pipeline();
		pipeline.addLast(new ChannelHandler[] { new LoginHandshakeHandler(this) });
	}
	
	public ServerChannelInitializer(final IntRange lifecycle, final HostPort hostPort, final Payload payload)
	{
		this.lifecycle = lifecycle;
		this.hostPort = hostPort;
		this.payload = payload;
		// info and session point to the same objects as hostPort and payload.
		this.info = hostPort;
		this.session = payload;
	}
}
