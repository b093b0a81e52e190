package unnamed;

/** The cached polygon offset: whether filled polygons are offset, and the factor and units last set. */
public class PolygonOffsetState {
    /** GL_POLYGON_OFFSET_FILL. */
    public GlCapabilityToggle fill = new GlCapabilityToggle(32823);
    public float factor;
    public float units;

    /** The table argument is not used; GlStateCache passes null. */
    public PolygonOffsetState(TypeIndexTable table) {
    }
}
