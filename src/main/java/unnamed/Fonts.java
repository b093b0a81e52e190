package unnamed;

/** The fonts the client's own panels draw with: the default size, a larger title and a small one. */
public class Fonts {
    public static final FontRenderer DEFAULT = FontRenderer.getInstance();
    public static final FontRenderer defaultFont = DEFAULT;
    public static FontRenderer title;
    public static final FontRenderer smallFont = new FontRenderer((ResourceLocation) null, 14.0F);

    public static FontRenderer getDefault() {
        return DEFAULT;
    }

    public static FontRenderer getFont() {
        return DEFAULT;
    }

    public static FontRenderer getTitle() {
        if (title == null) {
            title = new FontRenderer((ResourceLocation) null, 24.0F);
        }
        return title;
    }

    public static FontRenderer getSmall() {
        return smallFont;
    }

    /** The font of headings in boxes. */
    public static FontRenderer getCornerBox() {
        return getTitle();
    }

    public static FontRenderer getLabelFont() {
        return DEFAULT;
    }
}
