package unnamed;

/** Packs colour channels into one ARGB int, as the text and overlay drawing takes colours. */
public class GlyphColor {

    /** Each channel from 0 to 1, clamped; alpha in the top byte. */
    public static int pack(float red, float green, float blue, float alpha) {
        return channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
    }

    public static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }
}
