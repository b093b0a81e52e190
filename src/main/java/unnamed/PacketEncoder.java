/*
 * Netty encoder that writes each outgoing Codec as a VarInt packet id followed by the codec's
 * body. The id comes from the protocol stored on the channel under ResultSink.PROTOCOL_KEY, looked
 * up with the NetworkManager given at construction, and a missing id raises an IOException. Every
 * throwable is rethrown unchecked through sneakyThrow, so it reaches Netty's encoder error
 * handling. LOGGER and MARKER are set once in the static block.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class PacketEncoder extends MessageToByteEncoder
{
    public static Logger LOGGER;
    public static Marker MARKER;
    public NetworkManager registry;
    public ConnectionHandler connection;
    public EncoderState protocolState;
    
    public PacketEncoder(final NetworkManager registry) {
        this.registry = registry;
    }
    
    public void encode(final ChannelHandlerContext channelHandlerContext, final Object o, final ByteBuf byteBuf) {
        this.encodePacket(channelHandlerContext, (Codec)o, byteBuf);
    }
    
    public void encodePacket(final ChannelHandlerContext channelHandlerContext, final Codec codec, final ByteBuf byteBuf) {
        try {
            // This relies on the protocol attribute having been set on the channel; if it is
            // unset, get() returns null and this throws a NullPointerException, which the outer
            // catch rethrows.
            final Integer packetId = channelHandlerContext.channel().attr(ResultSink.PROTOCOL_KEY).get().getPacketId(this.registry, codec);
            if (PacketEncoder.LOGGER.isDebugEnabled()) {
                PacketEncoder.LOGGER.debug(PacketEncoder.MARKER, MessageStrings.STRINGS[806], new Object[] { channelHandlerContext.channel().attr(ResultSink.PROTOCOL_KEY).get(), packetId, codec.getClass().getName() });
            }
            // The debug line runs before this check, so a packet with no id still gets logged,
            // with a null id.
            if (packetId == null) {
                throw new IOException(MessageStrings.STRINGS[807]);
            }
            // The id is written before the body, so the reader can tell the packet type before
            // parsing the rest.
            final PacketByteBuf packetByteBuf;
            (packetByteBuf = new PacketByteBuf(byteBuf)).writeVarInt(packetId);
            try {
                // Failures here are logged and rethrown, so the id and any partial body already in
                // byteBuf are not sent.
                codec.writeTo(packetByteBuf);
            }
            catch (Throwable t) {
                PacketEncoder.LOGGER.error(t);
                throw t;
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only lets this branch end without a
            // value.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        LOGGER = LogManager.getLogger();
        // A named marker whose parent is ResultSink.MARKER_TYPE, used to tag the debug line for
        // each encoded packet.
        MARKER = MarkerManager.getMarker(MessageStrings.STRINGS[808], ResultSink.MARKER_TYPE);
    }
}
