package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Draws text in a TrueType font at a given size. The font file is read from the classpath under
 * assets/namespace/path; where it is not there, the platform's sans-serif font is used. The
 * first 256 characters are drawn into one texture when the font is first drawn (a GL context is
 * needed then); others are drawn as '?'. The colour codes of the game (section sign and a hex
 * digit, or r for reset) change the colour inside a string.
 */
public class FontRenderer {

    /** The client's default font. */
    public static FontRenderer fontRenderer = new FontRenderer((ResourceLocation) null, 18.0F);

    public static final int CHARS = 256;
    public static final int[] COLOR_CODES = {
        0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
        0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF
    };

    public Font font;
    /** Glyphs are drawn at twice the size and scaled down, so text stays sharp on scaled GUIs. */
    public float size;
    public int[] charWidth = new int[CHARS];
    public int[] charX = new int[CHARS];
    public int[] charY = new int[CHARS];
    public int atlasSize = 512;
    public int cellHeight;
    public int textureId = -1;
    public BufferedImage atlas;
    public int FONT_HEIGHT;
    public int fontHeight;
    public int height;
    public int LINE_HEIGHT;
    /** The line height again, under the name a HUD element centres text with. */
    public int textWidth;

    public FontRenderer(ResourceLocation location, float size) {
        this.size = size;
        this.font = load(location).deriveFont(size);
        this.buildAtlas();
        this.FONT_HEIGHT = this.fontHeight = this.height = (int) Math.ceil(this.cellHeight / 2.0F);
        this.LINE_HEIGHT = this.FONT_HEIGHT + 1;
        this.textWidth = this.FONT_HEIGHT;
    }

    public static Font load(ResourceLocation location) {
        if (location != null) {
            try (InputStream in = FontRenderer.class.getResourceAsStream("/assets/" + location.namespace + "/" + location.path)) {
                if (in != null) {
                    return Font.createFont(Font.TRUETYPE_FONT, in);
                }
            } catch (Exception e) {
                ParticleApi.logger.warn("Could not read font " + location, e);
            }
        }
        return new Font(Font.SANS_SERIF, Font.PLAIN, 1);
    }

    public static FontRenderer getInstance() {
        return fontRenderer;
    }

    /** Lays the glyphs out on the atlas image; the texture is made from it on the first draw. */
    public void buildAtlas() {
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D pg = probe.createGraphics();
        pg.setFont(this.font);
        FontMetrics metrics = pg.getFontMetrics();
        pg.dispose();
        this.cellHeight = metrics.getHeight();
        int x = 0;
        int y = 0;
        for (int c = 0; c < CHARS; ++c) {
            int w = Math.max(1, metrics.charWidth((char) c));
            if (x + w + 2 > this.atlasSize) {
                x = 0;
                y += this.cellHeight + 2;
            }
            this.charX[c] = x;
            this.charY[c] = y;
            this.charWidth[c] = w;
            x += w + 2;
        }
        this.atlasSize = Math.max(this.atlasSize, Integer.highestOneBit(y + this.cellHeight + 2) * 2);
        this.atlas = new BufferedImage(this.atlasSize, this.atlasSize, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = this.atlas.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(this.font);
        g.setColor(Color.WHITE);
        for (int c = 32; c < CHARS; ++c) {
            if (this.font.canDisplay((char) c)) {
                g.drawString(String.valueOf((char) c), this.charX[c], this.charY[c] + metrics.getAscent());
            }
        }
        g.dispose();
    }

    public void uploadTexture() {
        int[] pixels = this.atlas.getRGB(0, 0, this.atlasSize, this.atlasSize, null, 0, this.atlasSize);
        ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length * 4);
        for (int pixel : pixels) {
            buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >> 24));
        }
        buffer.flip();
        this.textureId = GL11.glGenTextures();
        GlStateCache.bindTexture(this.textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, this.atlasSize, this.atlasSize, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        this.atlas = null;
    }

    public static int glyph(char c) {
        return c < CHARS ? c : '?';
    }

    /** Draws the text with its top left at (x, y) in the colour ARGB; returns the x where it ends. */
    public float drawString(String text, float x, float y, int color) {
        if (text == null) {
            return x;
        }
        if (this.textureId < 0) {
            this.uploadTexture();
        }
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        float alpha = (color >>> 24) / 255.0F;
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.enableTexture2D();
        GlStateCache.bindTexture(this.textureId);
        GlStateCache.color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, alpha);
        float cx = x;
        float tex = 1.0F / this.atlasSize;
        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                int code = "0123456789abcdefr".indexOf(Character.toLowerCase(text.charAt(++i)));
                if (code >= 0) {
                    int rgb = code < 16 ? COLOR_CODES[code] : color;
                    GL11.glColor4f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, alpha);
                }
                continue;
            }
            int g = glyph(c);
            float w = this.charWidth[g] / 2.0F;
            float h = this.cellHeight / 2.0F;
            float u0 = this.charX[g] * tex;
            float v0 = this.charY[g] * tex;
            float u1 = (this.charX[g] + this.charWidth[g]) * tex;
            float v1 = (this.charY[g] + this.cellHeight) * tex;
            GL11.glTexCoord2f(u0, v0);
            GL11.glVertex2f(cx, y);
            GL11.glTexCoord2f(u0, v1);
            GL11.glVertex2f(cx, y + h);
            GL11.glTexCoord2f(u1, v1);
            GL11.glVertex2f(cx + w, y + h);
            GL11.glTexCoord2f(u1, v0);
            GL11.glVertex2f(cx + w, y);
            cx += w;
        }
        GL11.glEnd();
        GlStateCache.clearColor();
        return cx;
    }

    /** The text once in a darker colour one unit down and right, then in its colour. */
    public float drawStringWithShadow(String text, float x, float y, int color) {
        this.drawString(ChatFormatting2.stripFormatting(text), x + 1.0F, y + 1.0F, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        return this.drawString(text, x, y, color);
    }

    /** drawString under the name the colour panel calls it by. */
    public float fillRect(String text, float x, float y, int color) {
        return this.drawString(text, x, y, color);
    }

    /** The text centred on x (its one caller, the party screen's panel, gives a column's middle). */
    public float render(String text, float x, float y, int color) {
        return this.drawCenteredString(text, x, y, color);
    }

    /** The text centred on x, its top at y. */
    public float drawCenteredString(String text, float x, float y, int color) {
        return this.drawString(text, x - this.getWidth(text) / 2.0F, y, color);
    }

    public float draw(String text, float x, float y, int color) {
        return this.drawString(text, x, y, color);
    }

    public float setText(String text, float x, float y, int color) {
        return this.drawString(text, x, y, color);
    }

    public float drawText(String text, float x, float y, int color) {
        return this.drawString(text, x, y, color);
    }

    public float drawVerticalBar(String text, float x, float y, int color) {
        return this.drawString(text, x, y, color);
    }

    /** A number, drawn as its decimal text. */
    public float drawIndex(int index, float x, float y, int color) {
        return this.drawString(String.valueOf(index), x, y, color);
    }

    public float drawTexture(String text, float x, float y, int color) {
        return this.drawString(text, x, y, color);
    }

    /** The text in its colour over a copy in the shadow colour one unit down and right. */
    public float drawText(String text, float x, float y, int color, int shadowColor) {
        this.drawString(ChatFormatting2.stripFormatting(text), x + 1.0F, y + 1.0F, shadowColor);
        return this.drawString(text, x, y, color);
    }

    /** The text, with its shadow when asked (as the chat's floating texts draw it). */
    public float drawText(String text, float x, float y, int color, boolean shadow) {
        return shadow ? this.drawStringWithShadow(text, x, y, color) : this.drawString(text, x, y, color);
    }

    /** Each line of the text (split at line breaks) below the one before. */
    public void drawTextLines(String text, float x, float y, int color) {
        for (String line : text.split("\n")) {
            this.drawString(line, x, y, color);
            y += this.FONT_HEIGHT;
        }
    }

    public float measure(String text) {
        return this.getWidth(text);
    }

    public float getWidth(String text) {
        if (text == null) {
            return 0.0F;
        }
        float width = 0.0F;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                ++i;
            } else {
                width += this.charWidth[glyph(c)] / 2.0F;
            }
        }
        return width;
    }

    public int getStringWidth(String text) {
        return (int) Math.ceil(this.getWidth(text));
    }

    public int width(String text) {
        return this.getStringWidth(text);
    }

    /** The width of an 'M', for a field sized in characters. */
    public float getWidth() {
        return this.getWidth("M");
    }

    /** Half the line's height: the screens set a label at a box's middle less this to centre it. */
    public int getHeight() {
        return (this.FONT_HEIGHT + 1) / 2;
    }

    public int getFontHeight() {
        return this.getHeight();
    }

    public int getLineHeight() {
        return this.LINE_HEIGHT;
    }

    /** The longest start of the text that fits in the width. */
    public String trimToWidth(String text, int width) {
        float used = 0.0F;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                ++i;
                continue;
            }
            used += this.charWidth[glyph(c)] / 2.0F;
            if (used > width) {
                return text.substring(0, i);
            }
        }
        return text;
    }

    /** The text's lines, broken where the text breaks, as a friend's message note keeps them (no width is given). */
    public List<String> splitText(String text, LogLevel level) {
        return new ArrayList<>(Arrays.asList(text.split("\n", -1)));
    }

    /** wrapLines for a width given as a float, as the console log wraps its entries. */
    public List<String> wrap(String text, float width) {
        return this.wrapLines(text, (int) width);
    }

    /** The text broken at spaces (or inside a word too long for a line) into lines of at most the width. */
    public List<String> wrapLines(String text, int width) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (this.getWidth(candidate) <= width) {
                    line.setLength(0);
                    line.append(candidate);
                    continue;
                }
                if (line.length() > 0) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                while (this.getWidth(word) > width && word.length() > 1) {
                    String head = this.trimToWidth(word, width);
                    if (head.isEmpty()) {
                        head = word.substring(0, 1);
                    }
                    lines.add(head);
                    word = word.substring(head.length());
                }
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
