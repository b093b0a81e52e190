package unnamed;

/**
 * Foliage tint. As a BlockColorizer it gives the tint of the biome at the position; the static
 * part reads the foliage colormap (256 by 256, by temperature and rainfall) once one is set.
 */
public class FoliageColorizer implements BlockColorizer {
    /** The plain foliage colour, used while no colormap is loaded. */
    public static final int BASIC_COLOR = 0x48B518;
    public static int[] colormap;

    public static void setColormap(int[] colors) {
        colormap = colors;
    }

    /** The colormap's colour for a temperature and rainfall, both from 0 to 1. */
    public static int getFoliageColor(double temperature, double rainfall) {
        if (colormap == null || colormap.length < 65536) {
            return BASIC_COLOR;
        }
        rainfall *= temperature;
        int x = (int) ((1.0D - temperature) * 255.0D);
        int y = (int) ((1.0D - rainfall) * 255.0D);
        return colormap[y << 8 | x];
    }

    public int getColor(BlockAccess world, BlockPos pos) {
        return ColorConfig.getColorBiome(world, pos).getFoliageColorAtPos(pos);
    }

    public boolean isColorConstant() {
        return false;
    }
}
