package unnamed;

/**
 * The grass colormap (256 by 256, by temperature and rainfall) once one is set; the block colouring
 * tints grass through ResultResolver.
 */
public class GrassColorizer {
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
}
