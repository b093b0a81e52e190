package unnamed;

public class StringTag2 extends PacketCodec {

	public TextField type;

	public String value;

	public Material pointer;

	public StringTag2(String value) {
		super();
		this.value = value;
	}

	@Override
	public void sendPacket(PacketByteBuf buf) {
		// Writes only the string, so read must consume exactly this one field in the same order.
		buf.writeString(this.value);
	}

	public StringTag2() {
		super();
	}

	@Override
	public void read(PacketByteBuf buf) {
		// Rejects strings longer than Short.MAX_VALUE (32767) characters.
		this.value = buf.readString(Short.MAX_VALUE);
	}

	@Override
	public void accept(PacketHandler2 handler) {
		// Double dispatch to the handler's StringTag2 overload.
		handler.accept(this);
	}

	public String getValue() {
		return this.value;
	}
}
