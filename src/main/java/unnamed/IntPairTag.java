/*
 * Carries two ints that travel as two var-ints, x before y. readFrom reads them in the same order
 * writeTo writes them. handle passes the object to the sink, cast to DataVisitor.
 */
package unnamed;

public class IntPairTag implements Codec {
	public UuidRegistry owner;
	public PointData header;
	public int posX;
	public int posY;

	@Override
	public void writeTo(PacketByteBuf buf) {
		buf.writeVarInt(posX);
		buf.writeVarInt(posY);
	}

	@Override
	public void readFrom(PacketByteBuf buf) {
		posX = buf.readVarInt();
		posY = buf.readVarInt();
	}

	public int getPosX() {
		return posX;
	}

	public int getPosY() {
		return posY;
	}

	@Override
	public void handle(DataSink sink) {
		// The cast throws ClassCastException if the sink is not also a DataVisitor.
		acceptVisitor((DataVisitor) sink);
	}

	public void acceptVisitor(DataVisitor visitor) {
		visitor.visit(this);
	}

	public IntPairTag(int x, int y) {
		posX = x;
		posY = y;
	}

	public IntPairTag() {
	}
}
