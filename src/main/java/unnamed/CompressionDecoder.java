/*
 * Netty inbound stage that turns frames into packet buffers. Each frame starts with a VarInt
 * uncompressed length: zero means the rest of the frame is passed on as is, and any other value is
 * inflated into a new buffer with one reused Inflater. A declared length below the configured
 * threshold or above a fixed cap fails with DecoderException.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;

import java.util.List;
import java.util.zip.Inflater;

public class CompressionDecoder extends ByteToMessageDecoder {
    /**
     * The smallest uncompressed length a compressed frame may declare. It can be changed at
     * runtime through setMaxPacketSize.
     */
    public int maxPacketSize;
    public Inflater inflater;

    public void setMaxPacketSize(final int i) {
        this.maxPacketSize = i;
    }

    @Override
    public void decode(final ChannelHandlerContext channelHandlerContext, final ByteBuf src, final List out)
            throws Exception {
        // XOR of a value with itself is zero, so an empty frame adds nothing to out.
        if (src.readableBytes() == (0x1523 ^ 0x1523)) {
            return;
        }
        final DataStream packetDataSerializer = new DataStream(src);
        final int uncompressedLength = packetDataSerializer.readVarInt();
        if (uncompressedLength == 0) {
            out.add(packetDataSerializer.readBytes(packetDataSerializer.readableBytes()));
        } else {
            // With a threshold of 256, a frame declaring length 100 is rejected here, while one
            // declaring 300 goes on to the cap check.
            if (uncompressedLength < this.maxPacketSize) {
                throw new DecoderException(
                        StringTable.STRINGS[0x22ce & 0x29a] + uncompressedLength
                                + StringTable.STRINGS[0xbcb & ~0x7974]
                                + this.maxPacketSize);
            }
            if (uncompressedLength > (0x50282820 & 0x3200103)) {
                throw new DecoderException(
                        StringTable.STRINGS[0x3ca & 0xe8e]
                                + uncompressedLength
                                + StringTable.STRINGS[0x27bc & 0x128f]
                                + (0x2822c268 & 0x42340084));
            }
            final byte[] compressed = new byte[packetDataSerializer.readableBytes()];
            packetDataSerializer.readBytes(compressed);
            this.inflater.setInput(compressed);
            // The output array is sized to the declared length, so inflate writes at most that
            // many bytes.
            final byte[] uncompressed = new byte[uncompressedLength];
            this.inflater.inflate(uncompressed);
            out.add(Unpooled.wrappedBuffer(uncompressed));
            // Resetting after each frame keeps state from this stream from carrying into the next
            // one.
            this.inflater.reset();
        }
    }

    public CompressionDecoder(final int maxPacketSize) {
        this.maxPacketSize = maxPacketSize;
        this.inflater = new Inflater();
    }
}
