/*
 * Sets up each accepted channel with a fresh ResultSink. The sink is registered with the server's
 * pending connections and then added to the channel's pipeline.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

public class NetworkChannelInitializer extends ChannelInitializer
{
	public NetworkServer connection;
	public ChannelSettings settings;
	public ChannelState state;
	public ChannelContext context;
	
	public NetworkChannelInitializer(NetworkServer connection)
	{
		this.connection = connection;
	}
	
	public void initChannel(Channel channel)
	{
		ResultSink rejector = new ResultSink(NetworkManager.DEFAULT);
		// The login handler is attached before the sink joins the pipeline, so it is in place for
		// the first inbound data.
		rejector.setHandler(new LoginVisitor(NetworkServer.getNetworkManagerOf(this.connection),rejector));
		NetworkServer.getPendingConnectionsOf(this.connection).add(rejector);
		channel.pipeline().addLast(MessageStrings.values[90],rejector);
	}
}
