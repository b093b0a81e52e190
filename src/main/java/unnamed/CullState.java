package unnamed;

/** The cached face culling: whether it is on, and the face last culled. */
public class CullState {
    /** GL_CULL_FACE. */
    public GlCapabilityToggle cull = new GlCapabilityToggle(2884);
    /** GL_BACK, GL's starting face. */
    public int cullFace = 1029;

    /** The table argument is not used; GlStateCache passes null. */
    public CullState(TypeIndexTable table) {
    }
}
