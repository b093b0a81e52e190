/*
 * Holds one int that is read from and written to a PacketByteBuf as a single byte; accept hands
 * the tag to an EventVisitor by way of dispatch.
 */
package unnamed;

public class ByteTag implements Codec {
	public ByteTag(int v) {
		value = v;
	}

	@Override
	public void readFrom(PacketByteBuf buf) {
		value = buf.readByte();
	}

	@Override
	public void writeTo(PacketByteBuf buf) {
		buf.writeByte(value);
	}

	@Override
	public void accept(EventVisitor visitor) {
		dispatch(visitor);
	}

	public void dispatch(EventVisitor visitor) {
		visitor.visit(this);
	}

	public int value;
	
	public Dimensions parentTag;
	public MobSpawner tagType;
	public RequestHandler tagMeta;
	
	public ByteTag() {
	}
}
