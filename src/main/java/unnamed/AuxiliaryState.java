package unnamed;

/** A GL state slot that GlStateCache creates but reads nothing from. */
public class AuxiliaryState {
    /** The table argument is not used; GlStateCache passes null. */
    public AuxiliaryState(TypeIndexTable table) {
    }
}
