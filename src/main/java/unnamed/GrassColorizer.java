package unnamed;

/**
 * Grass tint. As a BlockColorizer it gives the grass tint of the biome at the position; the static
 * part reads the grass colormap (256 by 256, by temperature and rainfall) once one is set.
 */
public class GrassColorizer implements BlockColorizer {
    /** The plain grass colour, used while no colormap is loaded. */
    public static final int BASIC_COLOR = 0x91BD59;
    public static int[] colormap;

    /** The colormap's colour for a temperature and rainfall, both from 0 to 1. */
    public static int getGrassColor(double temperature, double rainfall) {
        if (colormap == null || colormap.length < 65536) {
            return BASIC_COLOR;
        }
        rainfall *= temperature;
        int x = (int) ((1.0D - temperature) * 255.0D);
        int y = (int) ((1.0D - rainfall) * 255.0D);
        return colormap[y << 8 | x];
    }

    public int getColor(BlockAccess world, BlockPos pos) {
        return ColorConfig.getColorBiome(world, pos).getGrassColorAtPos(pos);
    }

    public boolean isColorConstant() {
        return false;
    }
}
