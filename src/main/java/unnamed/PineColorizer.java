package unnamed;

/**
 * Spruce (pine) leaf tint: the resource pack's pine colormap when one is loaded, otherwise the fixed
 * pine foliage colour, which does not vary with the biome.
 */
public class PineColorizer implements BlockColorizer {
    /** The default pine foliage colour. */
    public static int DEFAULT_COLOR = 0x619961;

    public int getColor(BlockAccess world, BlockPos pos) {
        ColorEntry colors = ColorConfig.getPineColors();
        return colors != null ? colors.getColor(world, pos) : DEFAULT_COLOR;
    }

    public boolean isColorConstant() {
        ColorEntry colors = ColorConfig.getPineColors();
        return colors == null || colors.isColorConstant();
    }
}
