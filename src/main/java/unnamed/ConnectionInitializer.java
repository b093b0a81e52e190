/*
 * Sets up each new connection's Netty channel. It first tries to turn on the TCP_NODELAY option,
 * then adds a read timeout, a connection handler tied to the server, and a pair of decoders and
 * encoders for length-prefixed packets. A ResultSink is then listed in the server's pending
 * connections and added at the end of the pipeline. Inbound data passes the decoders before it
 * reaches the sink, and outbound packets are encoded before they are framed.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.handler.timeout.ReadTimeoutHandler;

public class ConnectionInitializer extends ChannelInitializer {
   public TargetCommand pipelineHandlers;
   public CacheHelper sessionFactory;
   public NetworkServer connectionManager;

   public void initChannel(Channel channel) {
      try {
         // Some channel types do not support this option and throw ChannelException, which is
         // caught so the rest of the setup still runs.
         channel.config().setOption(ChannelOption.TCP_NODELAY, (7 & 0x2169) != 0);
      } catch (ChannelException e) {
         ;
      }

      // Netty runs inbound handlers in the order they are added and outbound handlers in reverse.
      // So a packet is framed, then decoded, and on the way out it is encoded, then framed.
      channel.pipeline().addLast(StringTable5.strings[0x4ff & 0x21bf], new ReadTimeoutHandler(0x511e & ~0x73c1)).addLast(StringTable2.strings[0x418c & 0x1d4], new ServerConnectionHandler(this.connectionManager)).addLast(ClientStrings.STRINGS[~0x4e48 & 0x41c3], new VarIntFrameDecoder()).addLast(ClientStrings.STRINGS[0x11c8 & 0xd8f], new PacketDecoder(NetworkManager.INBOUND)).addLast(ClientStrings.STRINGS[0x419f & 0x35e5], new VarIntFrameEncoder()).addLast(ClientStrings.STRINGS[0x1de & 0x738a], new PacketEncoder(NetworkManager.OUTBOUND));
      ResultSink sink = new ResultSink(NetworkManager.INBOUND);
      // The sink is listed with the server before it joins the pipeline and before its handler is
      // set.
      NetworkServer.getPendingConnectionsOf(this.connectionManager).add(sink);
      channel.pipeline().addLast(MessageStrings.strings[0x657a & 0xda], sink);
      // The handler is given the sink and the server's network manager, so packets that reach the
      // sink can be passed to it.
      sink.setHandler(new PacketActionHandler(NetworkServer.getNetworkManagerOf(this.connectionManager), sink));
   }

   public ConnectionInitializer(NetworkServer server) {
      this.connectionManager = server;
   }
}
