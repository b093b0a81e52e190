package unnamed;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollSocketChannel;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One network connection, the last handler of its channel's pipeline: decoded packets arrive here
 * and go to the current packet handler; packets to send go out through the channel, or wait in a
 * queue until the channel is open. The channel's protocol state lives in its PROTOCOL_KEY
 * attribute, where the packet codecs read it.
 */
public class ResultSink extends SimpleChannelInboundHandler<Codec> {
    public static final AttributeKey<ConnectionState> PROTOCOL_KEY = AttributeKey.valueOf("protocol");
    public static final AttributeKey<ConnectionState> protocolKey = PROTOCOL_KEY;
    /** Parent of the markers the packet codecs log under. */
    public static final Marker MARKER_TYPE = MarkerManager.getMarker("NETWORK");
    public static final Marker markerKey = MARKER_TYPE;

    /** Which packets this end reads. */
    public NetworkManager direction;
    public Channel channel;
    public SocketAddress remoteAddress;
    /** The packet handler decoded packets are handed to. */
    public Object handler;
    /** Packets waiting for the channel to open, each with the listeners its sender gave. */
    public Queue<ListenerHolder> outbound = new ConcurrentLinkedQueue<>();
    public TextComponent2 closeReason;
    public boolean encrypted;
    /** Whether the player approved the server before connecting to it (its server list entry's flag). */
    public boolean approved;

    public ResultSink(NetworkManager direction) {
        this.direction = direction;
    }

    /** The client's event loops: NIO, epoll, and the in-memory one for the integrated server. */
    public static LazyValue2 CLIENT_NIO = new NioEventLoopGroupProvider();
    public static LazyValue2 CLIENT_EPOLL = new NettyEventLoopProvider();
    public static LazyValue2 CLIENT_LOCAL = new LocalEventLoopProvider();

    /**
     * Connects to the server at the address: a new connection whose channel runs the client's
     * pipeline (NettyPipelineInitializer), on epoll when asked for and available, else NIO.
     */
    public static ResultSink open(InetAddress address, int port, boolean useNativeTransport) {
        ResultSink sink = new ResultSink(NetworkManager.OUTBOUND);
        boolean epoll = useNativeTransport && Epoll.isAvailable();
        Channel channel = new Bootstrap().group((EventLoopGroup) (epoll ? CLIENT_EPOLL : CLIENT_NIO).get())
                .channel(epoll ? EpollSocketChannel.class : NioSocketChannel.class)
                .handler(new NettyPipelineInitializer(sink))
                .connect(address, port).syncUninterruptibly().channel();
        sink.attach(channel);
        return sink;
    }

    /** Connects to an in-memory endpoint of the integrated server: packets pass as objects, with no codecs. */
    public static ResultSink openLocal(SocketAddress address) {
        ResultSink sink = new ResultSink(NetworkManager.OUTBOUND);
        Channel channel = new Bootstrap().group((EventLoopGroup) CLIENT_LOCAL.get()).channel(LocalChannel.class)
                .handler(new PipelineInitializer(sink)).connect(address).syncUninterruptibly().channel();
        sink.attach(channel);
        return sink;
    }

    /**
     * Joins the integrated server: opens its in-memory endpoint, connects to it and starts the
     * login (handshake asking for the login state, then the player's profile). On login success
     * the client's login handler hands the connection to the client's PlayerConnection.
     */
    public static ResultSink connectToIntegratedServer(ParticleApi game, ServerHolder server, BaseScreen previousScreen) {
        return connectLocal(game, server.getNetworkManager().bindLocal(), previousScreen);
    }

    /** The same, to the in-memory endpoint at the address (NetworkServer.bindLocal gives it). */
    public static ResultSink connectLocal(ParticleApi game, SocketAddress address, BaseScreen previousScreen) {
        ResultSink sink = openLocal(address);
        sink.setHandler(new ClientLoginHandler(sink, game, previousScreen));
        sink.sendPacket(new HandshakePacket(47, address.toString(), 0, ConnectionState.LOGIN));
        sink.sendPacket(new ProfileListEntry(game.getSession().getProfile()));
        return sink;
    }

    /** Takes the channel once connected, so packets sent right away go out (not only from channelActive). */
    public void attach(Channel channel) {
        this.channel = channel;
        this.remoteAddress = channel.remoteAddress();
        this.channel.attr(PROTOCOL_KEY).setIfAbsent(ConnectionState.HANDSHAKING);
    }

    /** A new connection starts in the handshake state. */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        this.attach(ctx.channel());
        this.flushOutbound();
    }

    /** A failure on the channel (a bad packet, the read timeout) closes the connection with the reason. */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        this.closeChannel(new TextComponent2(cause instanceof io.netty.handler.timeout.TimeoutException ? "Timed out" : "Internal Exception: " + cause));
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Codec packet) {
        if (this.channel == null || !this.channel.isOpen()) {
            return;
        }
        try {
            if (this.handler instanceof Listener5) {
                packet.handle((Listener5) this.handler);
            } else if (this.handler instanceof DataSink) {
                packet.handle((DataSink) this.handler);
            }
        } catch (CachedException handledOnItsThread) {
            // PacketValidator scheduled the packet on the game or server thread.
        }
    }

    /**
     * The client's tick of its connection: while open, sends what waits and flushes; once closed,
     * tells the handler why (once).
     */
    public void tick() {
        if (this.isChannelOpen()) {
            this.run();
        } else if (this.channel != null) {
            this.close();
        }
    }

    /** Switches the protocol state the codecs read and write packets in. */
    public void setState(ConnectionState state) {
        this.channel.attr(PROTOCOL_KEY).set(state);
    }

    /** Moves the connection to the state of the packet about to go out (the write task, before it writes). */
    public void deliver(ConnectionState state) {
        this.setState(state);
    }

    /** The connection's channel, which the write task writes the packet to. */
    public static Channel unwrapChannel(ResultSink sink) {
        return sink.channel;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public boolean isChannelOpen() {
        return this.channel != null && this.channel.isOpen();
    }

    public void sendPacket(Codec packet) {
        if (this.isChannelOpen()) {
            this.flushOutbound();
            this.dispatch(packet, null);
        } else {
            this.outbound.add(new ListenerHolder(packet));
        }
    }

    /** Sends the packet and calls the listeners once it has been written. */
    @SafeVarargs
    public final void sendPacketWithListeners(Codec packet, GenericFutureListener<? extends Future<? super Void>> listener,
            GenericFutureListener<? extends Future<? super Void>>... more) {
        GenericFutureListener[] listeners = new GenericFutureListener[more.length + 1];
        listeners[0] = listener;
        System.arraycopy(more, 0, listeners, 1, more.length);
        if (!this.isChannelOpen()) {
            this.outbound.add(new ListenerHolder(packet, listeners));
            return;
        }
        this.flushOutbound();
        this.dispatch(packet, listeners);
    }

    /**
     * Writes the packet on the channel's event loop (FlushWriteTask), moving the connection first to
     * the protocol state the packet's kind is registered in, when it has one.
     */
    public void dispatch(Codec packet, GenericFutureListener[] listeners) {
        ConnectionState current = this.channel.attr(PROTOCOL_KEY).get();
        ConnectionState state = ConnectionState.STATE_BY_PACKET.getOrDefault(packet.getClass(), current);
        FlushWriteTask task = new FlushWriteTask(this, state, current, packet, listeners);
        if (this.channel.eventLoop().inEventLoop()) {
            task.run();
        } else {
            this.channel.eventLoop().execute(task);
        }
    }

    /** Once the channel has closed, tells the handler why, only once (a close before the handler is set waits for it). */
    public void close() {
        if (this.channel != null && !this.channel.isOpen() && !this.disconnectHandled && this.handler != null) {
            this.disconnectHandled = true;
            if (this.handler instanceof Listener5 listener) {
                listener.accept(this.closeReason != null ? this.closeReason : new TextComponent2("Disconnected"));
            } else if (this.handler instanceof DataSink sink) {
                sink.visit(this.closeReason != null ? this.closeReason : new TextComponent2("Disconnected"));
            }
        }
    }

    public boolean disconnectHandled;

    /** The same send under the name the server's network tick uses. */
    public void addListener(Codec packet, GenericFutureListener listener, GenericFutureListener... more) {
        this.sendPacketWithListeners(packet, listener, more);
    }

    public void flushOutbound() {
        if (this.isChannelOpen()) {
            ListenerHolder queued;
            while ((queued = this.outbound.poll()) != null) {
                this.dispatch(ListenerHolder.getCodec(queued), ListenerHolder.getListeners(queued));
            }
        }
    }

    /** Closes the connection, under the name the send listener uses. */
    public void handle(TextComponent2 reason) {
        this.closeChannel(reason);
    }

    /** Closes the connection, remembering why. */
    public void closeChannel(TextComponent2 reason) {
        if (this.isChannelOpen()) {
            this.closeReason = reason;
            this.channel.close().awaitUninterruptibly();
        }
    }

    /** True for the in-process channel a single-player game uses, which needs no encryption or compression. */
    public boolean isLocalChannel() {
        return this.channel instanceof LocalChannel || this.channel instanceof LocalServerChannel;
    }

    public SocketAddress getRemoteAddress() {
        return this.remoteAddress;
    }

    // What the server's network tick asks of each connection, under the names it uses.

    /** True while the connection has no channel yet (it is still being set up). */
    public boolean isFinished() {
        return this.channel == null;
    }

    public boolean isRunnable() {
        return this.isChannelOpen();
    }

    /** Sends what is queued, lets a handler that advances per tick do so, and flushes the channel. */
    public void run() {
        this.flushOutbound();
        if (this.handler instanceof Updatable) {
            ((Updatable) this.handler).update();
        }
        this.channel.flush();
    }

    /** Whether a failure on this connection is the game's own fault: true for the in-process channel. */
    public boolean isRecoverable() {
        return this.isLocalChannel();
    }

    /** Stops reading from the channel, so a failing connection gets no further packets. */
    public void retry() {
        this.channel.config().setAutoRead(false);
    }

    public String describe() {
        return String.valueOf(this.remoteAddress);
    }

    /**
     * Encrypts everything after this point with the shared key (AES, 8-bit cipher feedback, the key as
     * the IV). The cipher handlers go first in the pipeline, so incoming bytes are decrypted before
     * framing and outgoing ones encrypted after it.
     */
    public void enableEncryption(SecretKey key) {
        this.encrypted = true;
        this.channel.pipeline().addFirst(new CipherDecoder(CryptoUtils.createIvCipher(Cipher.DECRYPT_MODE, key)));
        this.channel.pipeline().addFirst(new CipherEncoder(CryptoUtils.createIvCipher(Cipher.ENCRYPT_MODE, key)));
    }

    /**
     * Packets at least threshold bytes long are compressed from now on, both ways: the compression
     * handlers go between the length framing and the packet codecs. A negative threshold removes them.
     */
    public void setCompressionThreshold(int threshold) {
        ChannelPipeline pipeline = this.channel.pipeline();
        CompressionDecoder decoder = pipeline.get(CompressionDecoder.class);
        CompressionEncoder encoder = pipeline.get(CompressionEncoder.class);
        if (threshold < 0) {
            if (decoder != null) {
                pipeline.remove(decoder);
            }
            if (encoder != null) {
                pipeline.remove(encoder);
            }
            return;
        }
        if (decoder == null) {
            pipeline.addBefore(pipeline.context(PacketDecoder.class).name(), "decompress", new CompressionDecoder(threshold));
        } else {
            decoder.setMaxPacketSize(threshold);
        }
        if (encoder == null) {
            pipeline.addBefore(pipeline.context(PacketEncoder.class).name(), "compress", new CompressionEncoder(threshold));
        } else {
            encoder.setThreshold(threshold);
        }
    }

    /** The server's step once its set-compression packet is out (PacketSendListener): compression starts at the threshold. */
    public void sendPacket(int compressionThreshold) {
        this.setCompressionThreshold(compressionThreshold);
    }

    /** The status handler's answers: a packet is sent, a ping's time comes back as the pong, and a reason closes the connection. */
    public void accept(Codec packet) {
        this.sendPacket(packet);
    }

    public void accept(ElementChain reason) {
        this.closeChannel(reason instanceof TextComponent2 ? (TextComponent2) reason : new TextComponent2(reason.toNameString()));
    }

    /** The handshake moves the connection to the state asked for and hands it to the login handler (add, as it calls them). */
    public void add(ConnectionState state) {
        this.setState(state);
    }

    public void add(LoginHandler handler) {
        this.setHandler(handler);
    }
}
