package unnamed;

/** Mipmap helpers: the colour a smaller mipmap level takes from four texels of the level above. */
public class MipmapTexture {

    /** Each channel, alpha included, is the gamma-space mean of the four colours' channels. */
    public static int averageQuad(int color0, int color1, int color2, int color3) {
        int alpha = TextureUtil.averageChannel(color0, color1, color2, color3, 24);
        int red = TextureUtil.averageChannel(color0, color1, color2, color3, 16);
        int green = TextureUtil.averageChannel(color0, color1, color2, color3, 8);
        int blue = TextureUtil.averageChannel(color0, color1, color2, color3, 0);
        return alpha << 24 | red << 16 | green << 8 | blue;
    }
}
