package unnamed;

/**
 * Birch leaf tint: the resource pack's birch colormap when one is loaded, otherwise the fixed
 * birch foliage colour, which does not vary with the biome.
 */
public class BirchColorizer implements BlockColorizer {
    /** The default birch foliage colour. */
    public static int DEFAULT_COLOR = 0x80A755;

    public int getColor(BlockAccess world, BlockPos pos) {
        ColorEntry colors = ColorConfig.getBirchColors();
        return colors != null ? colors.getColor(world, pos) : DEFAULT_COLOR;
    }

    public boolean isColorConstant() {
        ColorEntry colors = ColorConfig.getBirchColors();
        return colors == null || colors.isColorConstant();
    }
}
