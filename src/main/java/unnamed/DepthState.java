package unnamed;

/** The cached depth test: whether it is on, whether depth is written, and the compare function. */
public class DepthState {
    /** GL_DEPTH_TEST. */
    public GlCapabilityToggle depthTest = new GlCapabilityToggle(2929);
    public boolean mask = true;
    /** GL_LESS, GL's starting function. */
    public int depthFunc = 513;

    /** The table argument is not used; GlStateCache passes null. */
    public DepthState(TypeIndexTable table) {
    }
}
