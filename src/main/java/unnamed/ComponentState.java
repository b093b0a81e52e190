package unnamed;

public class ComponentState {
	public FormattedMessage message;
	public StatePayload payload;
	public GlCapabilityToggle colorLogic = new GlCapabilityToggle(0xFF3 & ~0x4405);
	public ComponentExtra extra;
	public static String classLabel = "CL_00002551";
	public int opcode = ~0x2A7C & 0x370B;

	/**
	 * The argument is ignored; the defaults match the no-arg constructor, opcode starting at
	 * 0x1503.
	 */
	public ComponentState(final TypeIndexTable entityTrackingRegistry) {
		this();
	}

	public ComponentState() {
	}
}
