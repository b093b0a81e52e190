package unnamed;

/** The cached colour logic-op state: whether it is on, and its opcode (GL default copy). */
public class ColorLogicState {
    public GlCapabilityToggle colorLogic = new GlCapabilityToggle(3058);
    public int opcode = 5379;

    public ColorLogicState(TypeIndexTable unused) {
    }
}
