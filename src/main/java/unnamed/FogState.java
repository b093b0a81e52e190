package unnamed;

/** The cached fog: whether it is on, its mode, density and the linear start and end. */
public class FogState {
    /** GL_FOG. */
    public GlCapabilityToggle fog = new GlCapabilityToggle(2912);
    /** GL_EXP, GL's starting mode. */
    public int mode = 2048;
    public float density = 1.0F;
    public float start;
    public float end = 1.0F;

    /** The table argument is not used; GlStateCache passes null. */
    public FogState(TypeIndexTable table) {
    }
}
