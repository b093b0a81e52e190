/*
 * Runs the server's listening channels on Netty and drives its pending connections each tick. bind
 * and bind2 open a socket listener on an epoll or NIO event loop group, and bindLocal opens an
 * in-process channel. Each resulting ChannelFuture is kept in channelFutures so closeChannels can
 * close them in turn. The channel initializers receive this server. tick walks pendingConnections
 * under its lock: it runs each live connection, removes ones that can no longer run, and either
 * raises a crash or sends a message when a run throws.
 */
package unnamed;

import com.google.common.collect.Lists;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollServerSocketChannel;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkServer
{
    public static Logger logger;
    /**
     * tick iterates this list while holding its monitor, as Collections.synchronizedList requires
     * for iteration.
     */
    public List pendingConnections;
    /**
     * volatile, so a write made in closeChannels or the constructor is visible to other threads
     * reading it.
     */
    public volatile boolean running;
    public ServerHolder networkManager;
    /**
     * Static, so every instance shares these providers. bind2 picks the epoll or NIO group, and
     * bindLocal always uses the NIO one.
     */
    public static LazyValue2 localTransport;
    public static LazyValue2 epollTransport;
    public static LazyValue2 nioTransport;
    public List channelFutures;
    public SlotArray connectionSettings;
    
    public void tick() {
        synchronized (this.pendingConnections) {
            final Iterator iterator = this.pendingConnections.iterator();
            while (iterator.hasNext()) {
                final ResultSink slot = (ResultSink)iterator.next();
                // Finished connections are skipped and stay in the list; only connections that are
                // not runnable are removed and closed.
                if (!slot.isFinished()) {
                    if (!slot.isRunnable()) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the list is being walked.
                        iterator.remove();
                        slot.close();
                    }
                    else {
                        try {
                            slot.run();
                        }
                        catch (Exception e) {
                            // A recoverable failure is rethrown as a crash report carrying this
                            // connection as context, which ends the tick. Otherwise the failure is
                            // logged, a text message is sent with a completion listener, and retry
                            // is called.
                            if (slot.isRecoverable()) {
                                final CrashReport2 es = CrashReport2.wrap(e, StringTable2.strings[0x3fa & 0x43fe]);
                                es.setTitle(StringTable2.strings[0x23fb & ~0x6c04]).addContext(StringTable5.strings[0x1ba & 0x66ba], new ConnectionCrashCallable(this, slot));
                                throw new WrappedRuntimeException(es);
                            }
                            logger.warn(StringTable2.strings[0x43fd & ~0x5c01] + slot.describe(), (Throwable)e);
                            final TextComponent2 chatcomponenttext = new TextComponent2(StringTable2.strings[0x27fd & 0xbff]);
                            slot.addListener(new PacketCodec(chatcomponenttext), new OperationCompleteListener(this, slot, chatcomponenttext), new GenericFutureListener[0x44 & 0x3022]);
                            slot.retry();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns the live list, not a copy, so a caller iterating it must synchronize on it as tick
     * does.
     */
    public static List getPendingConnectionsOf(final NetworkServer i) {
        return i.pendingConnections;
    }
    
    public void closeChannels() {
        this.running = ((0x4940 & ~0x5dd2) != 0x0);
        for (final ChannelFuture channelfuture : (List<ChannelFuture>)this.channelFutures) {
            try {
                // sync blocks until each channel has closed. An interrupt only logs an error, and
                // the loop goes on to the next channel.
                channelfuture.channel().close().sync();
            }
            catch (InterruptedException e) {
                NetworkServer.logger.error(StringTable2.strings[0x43fd & 0x3bfb]);
            }
        }
    }
    
    public NetworkServer(final ServerHolder networkSystem) {
        // Single calls on these wrappers are synchronized, but iteration still needs an explicit
        // lock on the list.
        this.pendingConnections = Collections.synchronizedList((List)Lists.newArrayList());
        this.channelFutures = Collections.synchronizedList((List)Lists.newArrayList());
        this.networkManager = networkSystem;
        this.running = ((0x3d11 & ~0x7d7e) != 0x0);
    }
    
    /** bind2, under the name the integrated server opens its LAN port by. */
    public void bind(final InetAddress address, final int port) {
        this.bind2(address, port);
    }

    public void bind2(final InetAddress address, final int port) {
        // Holding the list's monitor keeps this bind and its add from interleaving with bindLocal
        // or another bind.
        synchronized (this.channelFutures) {
            Class oclass;
            LazyValue2 lazyloadbase;
            // Epoll is used only when its native transport is available and the holder enables
            // native mode; otherwise NIO is used.
            if (Epoll.isAvailable() && this.networkManager.isNativeEnabled()) {
                oclass = EpollServerSocketChannel.class;
                lazyloadbase = NetworkServer.epollTransport;
                NetworkServer.logger.info(StringTable2.strings[0x17f7 & ~0x3c08]);
            }
            else {
                oclass = NioServerSocketChannel.class;
                lazyloadbase = NetworkServer.nioTransport;
                NetworkServer.logger.info(StringTable2.strings[0x4ff8 & ~0x7c07]);
            }
            // syncUninterruptibly blocks until the bind finishes and rethrows its failure, such as
            // a port already in use, so a failed bind adds nothing.
            this.channelFutures.add(new ServerBootstrap().channel(oclass).childHandler(new ConnectionInitializer(this)).group((EventLoopGroup)lazyloadbase.get()).localAddress(address, port).bind().syncUninterruptibly());
        }
    }
    
    public SocketAddress bindLocal() {
        synchronized (this.channelFutures) {
            // LocalAddress.ANY lets the local transport assign an address. The bound address is
            // returned for in-process clients to connect to.
            final ChannelFuture channelfuture = new ServerBootstrap().channel(LocalServerChannel.class).childHandler(new NetworkChannelInitializer(this)).group((EventLoopGroup)NetworkServer.nioTransport.get()).localAddress((SocketAddress)LocalAddress.ANY).bind().syncUninterruptibly();
            this.channelFutures.add(channelfuture);
            return channelfuture.channel().localAddress();
        }
    }
    
    public ServerHolder getNetworkManager() {
        return this.networkManager;
    }
    
    static {
        NetworkServer.logger = LogManager.getLogger();
        NetworkServer.nioTransport = new EventLoopProvider();
        NetworkServer.localTransport = new NettyEventLoopProvider();
        NetworkServer.epollTransport = new EventLoopGroupFactory();
    }
    
    public static ServerHolder getNetworkManagerOf(final NetworkServer i) {
        return i.networkManager;
    }
}
