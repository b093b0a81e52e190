/*
 * Message carrying an enabled flag and a name. It writes them to a packet buffer as a boolean and
 * then a string, reads them back in that same order, and passes itself to a visitor.
 */
package unnamed;

public class NamedFlagMessage extends Component {
	public BookModel target;
	public boolean enabled;
	public String name;
	public MessageContext context;
	public DelegatingScreen codec;
	public Payload payload;
	
	/**
	 * Left empty so read can fill the fields from a buffer.
	 */
	public NamedFlagMessage() {
		
	}
	
	public NamedFlagMessage(boolean enabled, String name) {
		this.enabled = enabled;
		this.name = name;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public String getName() {
		return name;
	}
	
	@Override
	public void sendPacket(PacketByteBuf buffer) {
		buffer.writeBoolean(enabled);
		buffer.writeString(name);
	}
	
	@Override
	public void read(PacketByteBuf buffer) {
		this.enabled = buffer.readBoolean();
		// The order must match sendPacket, and 52 is the length limit given to readString.
		this.name = buffer.readString(52);
	}
	
	@Override
	public void accept(EventVisitor visitor) {
		visitor.visit(this);
	}
}
