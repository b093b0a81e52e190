package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * A server list entry's ping, which ReportTask runs off the client thread: it asks the entry's
 * server for its status through the status state (StatusPinger fills the entry), and a server that
 * does not answer so within five seconds gets the legacy ping (ServerChannelInitializer). A failure
 * leaves ReportTask to set the ping to -1 with the reason.
 */
public class ReportManager {
    public Payload server;

    public ReportManager(Payload server) {
        this.server = server;
    }

    /** The entry the ping is for. */
    public static Payload getClient(ReportManager owner) {
        return owner.server;
    }

    /** The entry as the side that pings, whose pinger (getTimestamp) asks the server. */
    public static ReportManager getPlayer(ReportManager owner) {
        return owner;
    }

    public ReportManager getTimestamp() {
        return this;
    }

    /** Pings the entry's server (host and port as HostPort.parse reads the address). */
    public void sendPacket(Payload entry) throws IOException {
        HostPort target = HostPort.parse(entry.text);
        entry.timestamp = null;
        ResultSink connection = ResultSink.open(InetAddress.getByName(target.getName()), target.getPort(), false);
        StatusPinger pinger = new StatusPinger(connection, entry);
        connection.setHandler(pinger);
        connection.sendPacket(new HandshakePacket(47, target.getName(), target.getPort(), ConnectionState.STATUS));
        connection.sendPacket(new PacketListenerAdapter2());
        try {
            pinger.done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        connection.closeChannel(new TextComponent2("Finished"));
        if (!pinger.answered) {
            // The legacy ping's handler writes the answer into the entry and closes the channel.
            new Bootstrap().group((EventLoopGroup) ResultSink.CLIENT_NIO.get()).channel(NioSocketChannel.class)
                    .handler(new ServerChannelInitializer(null, target, entry))
                    .connect(target.getName(), target.getPort()).syncUninterruptibly()
                    .channel().closeFuture().awaitUninterruptibly(5000);
        }
    }
}
