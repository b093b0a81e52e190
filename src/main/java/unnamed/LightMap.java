package unnamed;

/**
 * A lightmap image from a resource pack (a ColorEntry): its left 16 columns give the colour of sky
 * light levels 0 to 15 and the next 16 the colour of block light levels, one row per step from
 * night (top) to full daylight (bottom) for the sky part, and from dim to bright torch flicker for
 * the block part. A light level pair's colour is the sum of its two, capped at white.
 */
public class LightMap {
    public int[] colors;
    public int width;
    public int height;

    public LightMap(ColorEntry colormap) {
        this.colors = colormap.colors;
        this.width = colormap.width;
        this.height = colormap.height;
    }

    /** Whether the image is big enough to be read as a lightmap. */
    public boolean isValid() {
        return this.colors != null && this.width >= 32 && this.height >= 1 && this.colors.length >= this.width * this.height;
    }

    /**
     * Fills the 256 lightmap colours (index sky * 16 + block) for the sun brightness and torch
     * flicker, both 0 to 1; night vision brightens the result so its brightest channel is full.
     */
    public boolean updateLightmap(float sunBrightness, float torchFlicker, int[] lightmapColors, boolean nightVision) {
        if (!this.isValid() || lightmapColors == null || lightmapColors.length < 256) {
            return false;
        }
        int skyRow = this.row(sunBrightness);
        int blockRow = this.row(torchFlicker);
        for (int sky = 0; sky < 16; ++sky) {
            int skyColor = this.colors[skyRow * this.width + sky];
            for (int block = 0; block < 16; ++block) {
                int blockColor = this.colors[blockRow * this.width + 16 + block];
                float r = Math.min(255, (skyColor >> 16 & 255) + (blockColor >> 16 & 255));
                float g = Math.min(255, (skyColor >> 8 & 255) + (blockColor >> 8 & 255));
                float b = Math.min(255, (skyColor & 255) + (blockColor & 255));
                if (nightVision) {
                    float max = Math.max(r, Math.max(g, b));
                    if (max > 0.0F) {
                        r = r * 255.0F / max;
                        g = g * 255.0F / max;
                        b = b * 255.0F / max;
                    }
                }
                lightmapColors[sky * 16 + block] = 0xFF000000 | (int) r << 16 | (int) g << 8 | (int) b;
            }
        }
        return true;
    }

    public int row(float fraction) {
        float clamped = Math.max(0.0F, Math.min(1.0F, fraction));
        return Math.round(clamped * (this.height - 1));
    }
}
