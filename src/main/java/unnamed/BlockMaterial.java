package unnamed;

/**
 * Block materials (see Material) under the name these callers use; air goes by three names here.
 */
public class BlockMaterial extends Material {
    public static Material air = AIR;
    public static Material EMPTY = AIR;
    /** Ice, the material of the block that melts in bright light. */
    public static Material DEFAULT = ICE;

    public BlockMaterial(boolean liquid, boolean solid, boolean opaque, boolean replaceable) {
        super(liquid, solid, opaque, replaceable);
    }
}
