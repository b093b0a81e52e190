/*
 * Carries two strings across the network: write sends first and then second, and read takes them
 * back in that same order, with limits of 52 and 32. accept hands the packet to the visitor with
 * false.
 */
package unnamed;

public class TextPairPacket extends PacketCodec {
	
	public String first;
	public String second;
	public ScaledSpeedAnimation animation;
	public SlotContainer container;
	public Slot2 slotRef;

	public TextPairPacket(String text, String text2) {
		this.first = text;
		this.second = text2;
	}

	public TextPairPacket() {}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}

	@Override
	public void accept(EventVisitor visitor) {
		visitor.visit(this, false);
	}

	@Override
	public void write(DataStream buf) {
		buf.writeString(first);
		buf.writeString(second);
	}

	@Override
	public void read(DataStream buf) {
		first = buf.readString(52);
		second = buf.readString(32);
	}
}
