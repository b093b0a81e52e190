/*
 * Carries a difficulty as one byte of its id, read back through byId; the flag is set only by the
 * constructor and never sent, so a read packet holds false.
 */
package unnamed;

public class FlagValuePacket implements Codec<PacketHandler> {
	public Difficulty value;
	public boolean flag;

	@Override
	public void writeTo(PacketByteBuf buf) {
		buf.writeByte(value.getId());
	}

	@Override
	public void handle(PacketHandler handler) {
		handler.handle(this);
	}

	public FlagValuePacket(Difficulty value, boolean flag) {
		this.value = value;
		this.flag = flag;
	}

	@Override
	public void readFrom(PacketByteBuf buf) {
		value = Difficulty.byId(buf.readUnsignedByte());
	}

	public boolean isFlag() {
		return flag;
	}

	public FlagValuePacket() {
	}

	public Difficulty getValue() {
		return value;
	}
}
