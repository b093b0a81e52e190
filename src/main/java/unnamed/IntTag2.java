/*
 * Wraps a single int that is written and read as one var-int. handle passes it to the sink, cast
 * to DataVisitor, which then visits it. ApplicationContext keeps one of these in its tag field.
 */
package unnamed;

public class IntTag2 implements Codec {
	public WanderingCreature parentTag;
	public TagType tagType;
	public int value;

	public void acceptVisitor(DataVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void readFrom(PacketByteBuf buf) {
		value = buf.readVarInt();
	}

	@Override
	public void handle(DataSink sink) {
		acceptVisitor((DataVisitor) sink);
	}

	public IntTag2() {
	}

	public IntTag2(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	public void writeTo(PacketByteBuf buf) {
		buf.writeVarInt(value);
	}
}
