/*
 * Collects text lines and draws them as rows 10 pixels apart inside a box set by x, y, width and
 * contentHeight, optionally over a bordered background. Lines are formatted through
 * LocalizationHolder as they are added. render sets up blending, draws the background and then
 * places each line, left-aligned or centered. Fields are public and set directly; setCentered is
 * the only chained setter.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

// Simple class for accumulating a list of lines to draw,
// optionally centered and with a border
public class Tooltip2 extends GuiRenderer {
    public FontRenderer2 context;
    public PartialTicks font;
    public List lines;

    // Tooltip position
    public int x;
    public int y;
    public int width = 200;
    public int contentHeight;
    public int depth;

    // Text
    public boolean centered;
    public int textColor;

    public TooltipStyle style;

    public boolean bordered;
    public int margin;
    public int backgroundColor;
    public int borderStartColor;
    public int borderEndColor;

    public boolean visible;
    public CrashReport2 renderer;

    public Tooltip2(FontRenderer2 context, int depth, int x, int y, int width, int height, int textColor) {
        this.contentHeight = 20;
        this.visible = true;
        this.context = context;
        this.depth = depth;

        this.x = x;
        this.y = y;
        this.width = width;
        this.contentHeight = height;

        this.lines = Lists.newArrayList();

        this.centered = false;

        this.bordered = false;
        this.textColor = textColor;
        this.backgroundColor = -1;
        this.borderStartColor = -1;
        this.borderEndColor = -1;
        this.margin = 0;
    }

    public Tooltip2 setCentered() {
        this.centered = true;

        return this;
    }

    public void addLine(String line) {
        // Each line is stored already formatted with an empty argument array, so the formatting is
        // done once here and not on each render.
        lines.add(LocalizationHolder.format(line, new Object[0]));
    }

    public void render(ParticleApi api, int mouseX, int mouseY) {
        if (visible) {
            // Enable blending for the text and background
            GlStateCache.enableBlend();
            // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so colour blends by source
            // alpha; the alpha factors 1 and 0 keep the source alpha.
            GlStateCache.blendFuncSeparate(770, 771, 1, 0);

            // The background is drawn first so the text lands on top of it.
            renderBackground(api, mouseX, mouseY);

            // Center the lines vertically against the content height
            int contentY = y + contentHeight / 2 + margin / 2 - lines.size() * 10 / 2;

            // With y 50, contentHeight 20, margin 0 and 3 lines, contentY is 50 + 10 + 0 - 15 =
            // 45, which gives rows at 45, 55 and 65.
            for (int i = 0; i < lines.size(); i++) {
                if (centered) {
                    // Centered text is anchored at the horizontal middle, x + width / 2; otherwise
                    // it starts at x.
                    drawCenteredString(context, (String) lines.get(i), x + width / 2, contentY + i * 10, textColor);
                } else {
                    drawString(context, (String) lines.get(i), x, contentY + i * 10, textColor);
                }
            }
        }
    }

    public void renderBackground(ParticleApi api, int mouseX, int mouseY) {
        // Nothing is drawn unless bordered is set, and the constructor leaves it false.
        if (bordered) {
            // The box grows by margin on every side: a width of 200 and a margin of 4 give 208,
            // starting at x - 4.
            int borderWidth = width + margin * 2;
            int borderHeight = contentHeight + margin * 2;

            int startX = x - margin;
            int startY = y - margin;

            drawRect(startX, startY, startX + borderWidth, startY + borderHeight,
                    backgroundColor);
            // The top and left edges use borderStartColor, and the bottom and right edges use
            // borderEndColor.
            drawHorizontalLine(startX, startX + borderWidth, startY, borderStartColor);
            drawHorizontalLine(startX, startX + borderWidth, startY + borderHeight,
                    borderEndColor);
            drawVerticalLine(startX, startY, startY + borderHeight, borderStartColor);
            drawVerticalLine(startX + borderWidth, startY, startY + borderHeight,
                    borderEndColor);
        }
    }

    /* The drawing calls above under the names the tooltip uses. */
    public void drawString(FontRenderer2 font, String text, int x, int y, int color) {
        this.drawText(font, text, x, y, color);
    }

    public void drawCenteredString(FontRenderer2 font, String text, int x, int y, int color) {
        this.drawCenteredText(font, text, x, y, color);
    }

    /**
     * Static form of the rectangle fill, so renderBackground can call it without an instance.
     */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        drawColoredRect(left, top, right, bottom, color);
    }
}
