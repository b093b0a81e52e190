package unnamed;

/**
 * Water tint: the resource pack's water colormap when one is loaded, otherwise the water colour of
 * the biome at the position.
 */
public class WaterColorizer implements BlockColorizer {

    public int getColor(BlockAccess world, BlockPos pos) {
        ColorEntry colors = ColorConfig.getWaterColors();
        return colors != null ? colors.getColor(world, pos) : ColorConfig.getColorBiome(world, pos).waterColor;
    }

    public boolean isColorConstant() {
        return false;
    }
}
