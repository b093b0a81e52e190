package unnamed;

/**
 * Water tint: the resource pack's water colormap when one is loaded, otherwise the
 * ForwardingResolver's water colour of the biome at the position.
 */
public class WaterColorizer implements BlockColorizer {
    /** The biome's water colour (through a loading program's biome hook, when one is handed in). */
    public static ForwardingResolver BIOME_WATER = new ForwardingResolver();

    public int getColor(BlockAccess world, BlockPos pos) {
        ColorEntry colors = ColorConfig.getWaterColors();
        return colors != null ? colors.getColor(world, pos) : BIOME_WATER.evaluate(world, pos);
    }

    public boolean isColorConstant() {
        return false;
    }
}
