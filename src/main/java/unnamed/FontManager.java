package unnamed;

/** Hands out the client's default font, and draws with it. */
public class FontManager {
    public static final FontManager instance = new FontManager();

    public static FontManager getInstance() {
        return instance;
    }

    public static FontRenderer getFont() {
        return Fonts.getDefault();
    }

    public float draw(String text, float x, float y, int color) {
        return getFont().drawString(text, x, y, color);
    }
}
