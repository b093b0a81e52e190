/*
 * Carries one int that travels as a 16-bit short and dispatches itself to an EventVisitor.
 */
package unnamed;

public class ShortValueWrapper implements Codec {
	public int value;
	
	public ShortValueWrapper() {}
	
	public ShortValueWrapper(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	@Override
	public void readFrom(PacketByteBuf buf) {
		this.value = buf.readShort();
	}
	
	@Override
	public void writeTo(PacketByteBuf buf) {
		// Only the low 16 bits are kept, so 70000 reads back as 4464.
		buf.writeShort(this.value);
	}
	
	@Override
	public void handle(Listener5 listener) {
		this.visit((EventVisitor) listener);
	}
	
	public void visit(EventVisitor visitor) {
		visitor.visitOther(this);
	}
}
