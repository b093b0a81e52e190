package unnamed;

/** Text drawn centred on a point, in the default font of the client's panels. */
public class TextRenderers {
    public static final TextRenderers layoutHelper = new TextRenderers(Fonts.DEFAULT);

    public FontRenderer font;

    public TextRenderers(FontRenderer font) {
        this.font = font;
    }

    /** Draws the text with its middle at x and its top at y. */
    public float writeTo(String text, float x, float y, int color) {
        return this.font.drawString(text, x - this.font.getWidth(text) / 2.0F, y, color);
    }
}
