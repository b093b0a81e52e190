package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

/**
 * Turns inbound bytes into packet objects. It reads a VarInt packet id and asks the protocol
 * stored on the channel under ResultSink.protocolKey for a codec matching that id and this
 * decoder's networkManager. It then fills the codec from the remaining bytes and hands it on
 * through Netty's output list. Each call treats all readable bytes as exactly one packet, so an
 * unknown id and bytes left over after reading both end in an IOException.
 */
public class PacketDecoder extends ByteToMessageDecoder {

    public ValueDescriptor protocolRegistry;
    public static Marker packetMarker;
    public static Logger logger = LogManager.getLogger();
    public GameHost packetDirection;
    public NetworkManager networkManager;

    @Override
    public void decode(ChannelHandlerContext context, ByteBuf buf, List<Object> out) throws IOException {
        // An empty buffer produces nothing and raises no error.
        if(buf.readableBytes() != 0) {
            PacketByteBuf buffer = new PacketByteBuf(buf);
            // The id is read first so that the buffer sits at the start of the payload when
            // readFrom runs.
            int packetId = buffer.readVarInt();
            Codec packet = context.channel().attr(ResultSink.protocolKey).get().findCodec(this.networkManager, packetId);
            if(packet == null) {
                throw new IOException(StringTable5.strings[0x2ab6 & 0x13b2] + packetId);
            } else {
                packet.readFrom(buffer);
                // Leftover bytes mean the codec read less than the frame held. The message reports
                // the protocol state, the id, the codec class and the count of unread bytes.
                if(buffer.readableBytes() > 0) {
                    throw new IOException(StringTable5.strings[0x6f7 & 0x1bb3] + context.channel().attr(ResultSink.protocolKey).get().getState() + ClientStrings.STRINGS[0xa07 & ~0x1fdb] + packetId + ClientStrings.STRINGS[0x1137 & 0x8b7] + packet.getClass().getSimpleName() + StringTable5.strings[0x62bc & ~0x784a] + buffer.readableBytes() + StringTable5.strings[~0x580a & 0x2b7] + packetId);
                } else {
                    // Added only after the length check, so a partly read packet never reaches
                    // later handlers.
                    out.add(packet);
                    // The guard keeps the argument array and the repeated channel attribute lookup
                    // off the path when debug logging is off.
                    if(logger.isDebugEnabled()) {
                        logger.debug(packetMarker, StringTable5.strings[0x1bf6 & 0x2b7], new Object[]{context.channel().attr(ResultSink.protocolKey).get(), Integer.valueOf(packetId), packet.getClass().getName()});
                    }

                }
            }
        }
    }

    static {
        // Creates a child marker whose parent is ResultSink.markerKey, so log filters set on the
        // parent also apply to these packet messages.
        packetMarker = MarkerManager.getMarker(StringTable5.strings[0x47b7 & 0x1af7], ResultSink.markerKey);
    }

    public PacketDecoder(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }
}
