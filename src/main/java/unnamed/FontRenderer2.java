package unnamed;

import java.util.List;

/**
 * The game's text renderer for screens and the world: the client's font drawn at whole-pixel
 * positions, with the calls the screen code makes.
 */
public class FontRenderer2 extends FontRenderer {

    /** The one the screens draw with. */
    public static FontRenderer2 instance = new FontRenderer2();

    /** The distance from one text line to the next, as the screens spell it. */
    public int lineHeight;
    public int tabIndex;

    public FontRenderer2() {
        super((ResourceLocation) null, 16.0F);
        this.lineHeight = this.FONT_HEIGHT;
        this.tabIndex = this.FONT_HEIGHT;
    }

    /** Whether the language in use asks for the unicode font; this font draws every character anyway. */
    public boolean unicodeFlag;
    /** Whether text is laid out right to left where its script runs that way. */
    public boolean bidiFlag;

    /** Draws the text with the screens' font, as a container screen draws its titles. */
    public static float initDataWatcher(String text, float x, float y, int color) {
        return instance.drawString(text, x, y, color);
    }

    /** The text's width in whole pixels, as the statistics list sizes its columns. */
    public int getTextWidth(String text) {
        return this.getStringWidth(text);
    }

    public int stringWidth(String text) {
        return this.getStringWidth(text);
    }

    /** The unicode flag, as the language list sets it. */
    public void setEnabled(boolean unicode) {
        this.unicodeFlag = unicode;
    }

    /** The right-to-left flag, as the language list sets it. */
    public void setTitle(boolean bidi) {
        this.bidiFlag = bidi;
    }

    @Override
    public float drawString(String text, float x, float y, int color) {
        return super.drawString(this.bidiFlag && text != null ? bidiReorder(text) : text, x, y, color);
    }

    /** The text in display order: each right-to-left run is reversed and the runs put in visual order. */
    public static String bidiReorder(String text) {
        java.text.Bidi bidi = new java.text.Bidi(text, java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        if (bidi.isLeftToRight()) {
            return text;
        }
        int runs = bidi.getRunCount();
        byte[] levels = new byte[runs];
        Integer[] order = new Integer[runs];
        for (int i = 0; i < runs; ++i) {
            levels[i] = (byte) bidi.getRunLevel(i);
            order[i] = i;
        }
        java.text.Bidi.reorderVisually(levels, 0, order, 0, runs);
        StringBuilder out = new StringBuilder(text.length());
        for (Integer run : order) {
            String part = text.substring(bidi.getRunStart(run), bidi.getRunLimit(run));
            out.append((bidi.getRunLevel(run) & 1) != 0 ? new StringBuilder(part).reverse() : part);
        }
        return out.toString();
    }

    public int drawString(String text, int x, int y, int color) {
        return (int) this.drawString(text, (float) x, (float) y, color);
    }

    public int drawText(String text, int x, int y, int color) {
        return this.drawString(text, x, y, color);
    }

    public int drawTextWithShadow(String text, int x, int y, int color) {
        return (int) this.drawStringWithShadow(text, (float) x, (float) y, color);
    }

    /** Draws the text broken into lines of at most the width, one line height apart. */
    public void drawWrappedString(String text, int x, int y, int width, int color) {
        for (String line : this.wrapLines(text, width)) {
            this.drawString(line, x, y, color);
            y += this.FONT_HEIGHT;
        }
    }

    public List<String> splitText(String text, int width) {
        return this.wrapLines(text, width);
    }

    public List<String> wrapText(String text, int width) {
        return this.wrapLines(text, width);
    }

    public List<String> split(String text, int width) {
        return this.wrapLines(text, width);
    }

    /** The longest start of the text that fits in the width, or, reversed, the longest end. */
    public String trimToWidth(String text, int width, boolean reverse) {
        if (!reverse) {
            return this.trimToWidth(text, width);
        }
        int start = text.length();
        while (start > 0 && this.getWidth(text.substring(start - 1)) <= width) {
            --start;
        }
        return text.substring(start);
    }

    /** getStringWidth under the name the statistics list measures its values by. */
    public int getWidthOf(String text) {
        return this.getStringWidth(text);
    }

    /** The text cut to fit the width, as the data-sharing screen lists its values. */
    public String wrapLine(String text, int width) {
        return this.trimToWidth(text, width);
    }

    /** The formatting codes in the text, in order, each with its section sign. */
    public static String formatLabel(String text) {
        StringBuilder codes = new StringBuilder();
        for (int i = text.indexOf('\u00a7'); i >= 0 && i + 1 < text.length(); i = text.indexOf('\u00a7', i + 2)) {
            codes.append('\u00a7').append(text.charAt(i + 1));
        }
        return codes.toString();
    }

    public static String getFormatFromString(String text) {
        return formatLabel(text);
    }

    /** The colour a formatting code's character (0-9, a-f) draws text in; white for any other character. */
    public int getColorCode(char code) {
        int index = "0123456789abcdef".indexOf(Character.toLowerCase(code));
        return index >= 0 ? COLOR_CODES[index] : 0xFFFFFF;
    }
}
