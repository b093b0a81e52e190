/*
 * Packet codec carrying one count, written and read as a VarInt, so readFrom restores what writeTo
 * sent.
 */
package unnamed;

public class ItemHolder3
implements Codec {
	public int count;
	public NodeSearchStrategy grid;
	public GridEntry entry;
	public TickLimiter limiter;

	public int getCount() {
		return this.count;
	}

	@Override
	public void handle(DataSink sink) {
		// The sink must also be a DataVisitor, or the cast throws ClassCastException.
		this.handle((DataVisitor)sink);
	}

	public void handle(DataVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void readFrom(PacketByteBuf packetByteBuf) {
		this.count = packetByteBuf.readVarInt();
	}

	@Override
	public void writeTo(PacketByteBuf packetByteBuf) {
		packetByteBuf.writeVarInt(this.count);
	}
}
