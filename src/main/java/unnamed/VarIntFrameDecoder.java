/*
 * Cuts a Netty byte stream into frames preceded by a VarInt length, emitting at most one frame per
 * decode call and rewinding when the prefix or payload is incomplete.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

public class VarIntFrameDecoder extends ByteToMessageDecoder {

	public ProtocolInfo protocol;

	public CodecInfo codecInfo;

	// Splits the stream into frames prefixed by a VarInt length of at most three bytes.
	@Override
	public void decode(ChannelHandlerContext ctx, ByteBuf buf, List out) {
		buf.markReaderIndex();
		// Three bytes (0x580B & 0x8033 is 0x3), capping the length at 2,097,151.
		byte[] bytes = new byte[0x580B & ~0x7FCC];
		int idx = 0x1481 & ~0x1DDD;
		int bufLimit = bytes.length;
		while (idx < bufLimit) {
			if (!buf.isReadable()) {
				buf.resetReaderIndex();
				return;
			}
			byte nextByte = buf.readByte();
			bytes[idx] = nextByte;
			// A non-negative byte has its high bit clear and ends the VarInt; 0x96 0x01 gives 150.
			if (bytes[idx] >= 0) {
				DataStream dataStream = new DataStream(Unpooled.wrappedBuffer(bytes));
				try {
					int packetSize = dataStream.readVarInt();
					if (buf.readableBytes() >= packetSize) {
						out.add(buf.readBytes(packetSize));
						return;
					}
					// Rewinding lets the prefix be reread once more data arrives.
					buf.resetReaderIndex();
				} finally {
					dataStream.release();
				}
				return;
			}
			++idx;
		}
		throw new CorruptedFrameException(StringTable.strings[~0xf60 & 0x494]);
	}
}
