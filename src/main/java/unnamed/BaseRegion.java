package unnamed;

/**
 * A block material (see Material) under the name most of its callers use; the constants
 * (BaseRegion.AIR, BaseRegion.WATER, ...) and the names they are read by here (BaseRegion.FLUID ...)
 * are Material's, so that the kinds over this base can stand among them.
 */
public class BaseRegion extends Material {
    /** A solid, opaque material shown on maps in the given colour. */
    public BaseRegion(Tile mapColor) {
        super(false, true, true, false);
        this.mapColor = mapColor;
    }
}
