package unnamed;

/** The cached alpha test: whether it is on, and the function and reference value last set. */
public class AlphaState {
    /** GL_ALPHA_TEST. */
    public GlCapabilityToggle alphaTest = new GlCapabilityToggle(3008);
    /** GL_ALWAYS, GL's starting alpha function. */
    public int func = 519;
    public float ref = -1.0F;

    /** The table argument is not used; GlStateCache passes null. */
    public AlphaState(TypeIndexTable table) {
    }
}
