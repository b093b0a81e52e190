/*
 * Carries a short text plus a raw byte payload capped at 32767 bytes, written as the text followed
 * by the payload bytes. The payload has no length prefix, since readFrom takes every remaining
 * byte, so it must stay the last field.
 */
package unnamed;

import java.io.IOException;

public class TextPacket implements Codec {
	public ChunkSink sink;
	public String text;
	public PacketHeader header;
	public PacketByteBuf header2;
	public RandomChanceTask task;
	public ObjectStringComparator comparator;
	
	public PacketByteBuf getPayload() {
		return this.header2;
	}
	
	public TextPacket() {
	}
	
	@Override
	public void writeTo(final PacketByteBuf buf) {
		buf.writeString(this.text);
		buf.writeBytes(this.header2);
	}
	
	@Override
	public void readFrom(final PacketByteBuf buf) throws IOException {
		this.text = buf.readString(20);
		final int readable;
		readable = buf.readableBytes();
		if (readable < 0 || readable > 32767) {
			throw new IOException(StringTable.strings[~0x6069 & 0x23BB]);
		}
		this.header2 = new PacketByteBuf(buf.readBytes(readable));
	}
	
	@Override
	public void handle(final DataSink listener) {
		// Casting to ClientVisitor routes to the typed overload, which calls back the visitor with
		// this packet.
		this.handle((ClientVisitor) listener);
	}
	
	public String getText() {
		return this.text;
	}
	
	public TextPacket(String text, PacketByteBuf main) {
		this.text = text;
		this.header2 = main;
		// The sending side enforces the same 32767 limit as readFrom, measured by the bytes
		// written so far.
		if (main.writerIndex() > 32767) {
			throw new IllegalArgumentException(StringTable.strings[0x43B3 & ~0x7C2D]);
		}
	}
	
	public void handle(final ClientVisitor i) {
		i.handle(this);
	}
}
