/*
 * Carries a type, a length and an effect instance across the network. writeTo puts them in the
 * buffer as a byte, a short and an item stack, and readFrom takes them back in that same order, so
 * the two ends stay aligned. handle passes the record on to the sink, which must also be a
 * DataVisitor.
 */
package unnamed;

public class BlockRecord implements NetworkSerializable {
	public int type;
	public int length;
	public NbtTag tag;
	public EffectInstance data;
	public BiomeProvider provider;
	public ScaleCalculator scale;
	public SerializedEffect effect;
	public ItemStackSlot slot;
	
	public EffectInstance getData() {
		return data;
	}
	
	public BlockRecord() {
	}
	
	public BlockRecord(int type, int length, EffectInstance stack) {
		this.type = type;
		this.length = length;
		// Stores the result of copy() rather than the caller's object, and a null argument stays
		// null.
		data = stack == null ? null : stack.copy();
	}
	
	@Override
	public void writeTo(PacketByteBuf buffer) {
		buffer.writeByte(type);
		buffer.writeShort(length);
		buffer.writeItemStack(data);
	}
	
	public void accept(DataVisitor visitor) {
		visitor.accept(this);
	}
	
	public int getLength() {
		return length;
	}
	
	@Override
	public void handle(DataSink sink) {
		// Throws ClassCastException when the sink is not a DataVisitor.
		accept((DataVisitor) sink);
	}
	
	public int getType() {
		return type;
	}
	
	@Override
	public void readFrom(PacketByteBuf buffer) {
		type = buffer.readByte();
		length = buffer.readShort();
		data = buffer.readItemStack();
	}
}
