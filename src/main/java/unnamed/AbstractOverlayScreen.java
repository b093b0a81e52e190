/*
 * Provides a base for overlay screens that scale their GUI, pass input to a list of child widgets
 * and share a set of static OpenGL drawing helpers. setWorldAndResolution records the scale and
 * the scaled size. initGui then loads a post-processing shader when needsUpdate is set, stores its
 * progress uniforms and positions the animation timer before the layout hook chain runs. Each
 * frame, drawScreen writes the timer's progress into those uniforms, scales the matrix and draws
 * the screen's content, then every child in list order, so later children appear on top. Clicks
 * and releases are converted into the same scaled units and go to the first hovered child that no
 * later child covers. A static event subscription hands the opening animation's progress from the
 * overlay being replaced to the one replacing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.lwjgl.opengl.GL11;

/**
 * Subclasses fill in hooks such as getChildren3, init, renderButtons, onMouseClick, onCharTyped,
 * onUpdate and onClose. The BaseScreen callbacks are overridden here to do the scaling and widget
 * dispatch, so an override of one of them that skips super loses that behaviour.
 */
public abstract class AbstractOverlayScreen extends BaseScreen {
    public ScaleCalculator scale;
    /**
     * Time at which playClickSound last played the click sound. It is set when the class loads, so
     * the repeat threshold also applies to a click made right after loading.
     */
    public static long lastFrameTime;
    /**
     * Shader location that initGui loads while needsUpdate is set.
     */
    public static ResourceLocation primaryTexture;
    /**
     * Shared tessellator. Its draw() flushes worldRenderer, and each static helper that fills
     * worldRenderer ends its batch with instance.draw().
     */
    public static ApplicationContext instance;
    /**
     * Set by setWorldAndResolution or setActiveScreenScale, and read by getGuiScaleFactor and
     * getInverseScale. It is null until one of these setters runs, so the factor lookups depend on
     * that happening first.
     */
    public static ScaleCalculator activeScreenScale;
    /**
     * Screen width divided by the GUI scale factor, computed in setWorldAndResolution.
     * getCurrentScale returns it in place of width when custom scaling applies.
     */
    public float scaledWidth;
    /**
     * Buffer of the shared tessellator, filled by fillRect, drawFilledRect, drawArc, drawRing,
     * drawPartialArc, drawCircle and drawLine. Each of them begins and draws its batch within the
     * same call.
     */
    public static BufferBuilder worldRenderer;
    /**
     * Share of the opening animation already played. The screen-change handler copies it from the
     * outgoing overlay's timer, and initGui feeds it to the shader uniforms and to
     * timer.setElapsed.
     */
    public float animationProgress;
    /**
     * Shader uniforms collected by initGui. updateBlurProgress writes the timer's progress into
     * each of them every frame while the timer runs.
     */
    public List progressUniforms;
    /**
     * Screen height divided by the GUI scale factor, the counterpart of scaledWidth that
     * getScaledHeight returns when custom scaling applies.
     */
    public float scaledHeight;
    public static double uiScaleFactor = 1.0;
    /**
     * Timer for the opening animation. Its progress drives the shader uniforms and is handed on to
     * the next overlay when this one is replaced.
     */
    public EaseOutCurve timer;
    public ScreenRenderer renderer;
    /**
     * Child widgets in drawing order: later entries are drawn over earlier ones and take
     * precedence in hit tests. This initializer runs before any subclass field initializer or
     * constructor body, so an override of getChildren3 called from here cannot see subclass fields
     * set there. The returned widgets are copied into a new list wrapped as a synchronized list,
     * which mouseClicked locks while reordering.
     */
    public List children = Collections.synchronizedList(new ArrayList<>(createWidgetList()));
    public ScreenListener listener;
    /**
     * Read by initGui to decide whether to load the shader. The screen-change handler sets it on
     * the outgoing and the incoming overlay, and initGui sets it again after loading.
     */
    public boolean needsUpdate = (0x185 & ~0x4d96) != 0;
    public ScreenHandle handle;
    /**
     * Sound location played by playClickSound.
     */
    public static ResourceLocation Registry2;
    public ScreenState state;
    public static double baseOffset = 30.0;

    static {
        // Runs on every screen-change event. current is the screen shown when the event fires and
        // next is the screen the event carries. Either is left null when that screen is not an
        // AbstractOverlayScreen.
        EventManager.getInstance().subscribe(ScreenHolder2.class, (Consumer<ScreenHolder2>) event -> {
            AbstractOverlayScreen current = null;
            AbstractOverlayScreen next = null;

            if (GameClient2.getMinecraft().currentScreen instanceof AbstractOverlayScreen) {
                current = (AbstractOverlayScreen) GameClient2.getMinecraft().currentScreen;
            }
            if (event.getScreen() instanceof AbstractOverlayScreen) {
                next = (AbstractOverlayScreen) event.getScreen();
            }

            // Only an outgoing overlay can hand on its progress. Opening an overlay from any other
            // kind of screen leaves animationProgress at the 0 set by the constructor.
            if (current != null) {
                current.needsUpdate = (~0x755e & 0x5013) != 0;
                if (next != null) {
                    // the next overlay continues the opening animation where this one stopped
                    next.animationProgress = current.timer.getProgress();
                }
            }
            if (next != null) {
                next.needsUpdate = (0x2e5 & 0x6c09) != 0;
            }
        });
        // The shader and sound locations are built once, when the class loads, from entries of
        // shared string tables.
        primaryTexture = new ResourceLocation(ResourceStrings.VALUES[0x61bf & 0x13ff]);
        Registry2 = new ResourceLocation(SoundStrings.VALUES[0x6522 & 0x1967]);
        // Starts the click-sound clock at load time.
        lastFrameTime = System.currentTimeMillis();
        // The tessellator and its buffer are fetched once and shared by every static helper that
        // uses instance and worldRenderer.
        instance = ApplicationContext.getInstance();
        worldRenderer = instance.getBuffer();
    }

    /**
     * Fills a rectangle with rounded left corners and square right corners. The top-left arc, the
     * bottom-left arc, then the bottom-right and top-right corners as single points are all
     * emitted between one glBegin and glEnd.
     */
    public static void drawLeftRoundedRect(float x, float y, float width, float height, float radius, int color) {
        double right = x + width;
        double bottom = y + height;
        // The channels are unpacked from the packed colour and divided down to the 0–1 range that
        // GlStateCache.color takes. The red line shows the divisor 255 directly.
        float alpha = (color >> (0x81c & ~0xb67) & (0x34ff & 0x40ff)) / (924.375F * 0.27586207F);
        float red = (color >> (0x857 & ~0x7d6f) & (~0x7800 & 0x28ff)) / (255.0F * 1.0F);
        float green = (color >> (0x4148 & 0x818) & (0x9ff & ~0x6b00)) / (964.5652F * 0.26436782F);
        float blue = (color & (0x4ff & 0x73ff)) / (14790.0F * 0.01724138F);
        // glPushAttrib saves an attribute group for the glPopAttrib at the end. Neither call saves
        // or restores the modelview matrix, which only the two glScaled calls change.
        GL11.glPushAttrib(0x1c00 & 0x261);
        GL11.glScaled(5.764705882352941 * 0.08673469387755102, 0.09259259259259259 * 5.4,
                4.6000000000000005 * 0.10869565217391304);
        // x and y are doubled, and right and bottom are multiplied by fixed factors, before any
        // vertex is placed. radius is added to these positions as given, without being doubled.
        float scaledX = x * 2.0F;
        float scaledY = y * 2.0F;
        double scaledRight = right * (0.611111111111111 * 3.272727272727273);
        double scaledBottom = bottom * (1.0505050505050506 * 1.9038461538461537);
        // The shape is drawn untextured and blended, so the alpha channel of color takes effect.
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.color(red, green, blue, alpha);
        GL11.glEnable(0x2b20 & 0x5be4);
        GL11.glBegin(~0x79d2 & 0x2119);
        // Top-left corner: points on a circle of the given radius about (scaledX + radius, scaledY
        // + radius), with the loop angle stepping by 3 between two fixed bounds.
        for (int angle = ~0x7efe & 0x808; angle <= (0x7a & 0x605a); angle += 3) {
            GL11.glVertex2d(scaledX + radius + Math.sin(angle * (4.25 * 0.7391982714328925)
                    / (1.0833333333333333 * 166.15384615384616)) * (radius * (0.94545454F * -1.0576923F)),
                    scaledY + radius + Math.cos(angle * (0.85679799643358 * 3.6666666666666665) / (37.5 * 4.8))
                    * (radius * (1.625F * -0.61538464F)));
        }
        // Bottom-left corner: points on a circle about (scaledX + radius, scaledBottom - radius).
        for (int angle = ~0x7fa4 & 0x275a; angle <= (~0x3f4b & 0x37b6); angle += 3) {
            GL11.glVertex2d(scaledX + radius + Math.sin(angle * (6.129936885053255 * 0.5125) / (2448.0 * 0.07352941176470588))
                    * (radius * (2.5555556F * -0.39130434F)),
                    scaledBottom - radius + Math.cos(angle * (0.23076923076923078 * 13.613568165555769)
                    / (1.6904761904761905 * 106.47887323943662)) * (radius * (1.661017F * -0.6020408F)));
        }
        // The right-hand corners stay square, each a single vertex that closes the polygon.
        GL11.glVertex2d(scaledRight, scaledBottom);
        GL11.glVertex2d(scaledRight, scaledY);
        GL11.glEnd();
        // Texturing is switched back on and blending off once glEnd has run, before glPopAttrib
        // restores the saved attributes.
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0x1ba8 & 0x2f34);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GL11.glScaled(3.4 * 0.5882352941176471, 3.0 * 0.6666666666666666, 1.8846153846153846 * 1.0612244897959184);
        GL11.glPopAttrib();
    }

    /**
     * Draws a tooltip-style box with each string of textList on its own line, over a filled
     * backdrop and a gradient frame sized to the widest string. Every element of textList must be
     * a String, or the cast in the first loop fails.
     */
    public void drawText(List textList, int x, int y) {
        // maxWidth ends as the widest line in font units. An empty list leaves it at this starting
        // value and draws only the backdrop and frame.
        int maxWidth = ~0x7edf & 0x2648;
        for (String text : (List<String>) textList) {
            int textWidth = fontRenderer.getStringWidth(text);
            if (textWidth > maxWidth) {
                maxWidth = textWidth;
            }
        }
        int left = x + (0x504c & 0x20f);
        int top = y - (0x60e & 0x80c);
        int textHeight = 0x4068 & 0x190c;
        // The first line adds 2 extra units and each later line adds 10, matching the advance in
        // the drawing loop below. Example: 3 lines add 2 + 2 * 10 = 22 to the starting height,
        // while a single line adds nothing.
        if (textList.size() > 1) {
            textHeight += 2 + (textList.size() - 1) * 10;
        }
        int backgroundColor = 0xf0140215 & 0xfd521c30;
        // Five backdrop rectangles share one colour: a strip above the text area, a strip below
        // it, the main block, and strips on the left and right sides.
        drawGradientRect(left - (0x4083 & 0xd07), top - (0x4144 & 0x2004), left + maxWidth + (~0x3dcc & 0xcc3),
                top - (~0x2a74 & 0xa53), backgroundColor, backgroundColor, 0.38554215F * 518.75F);
        drawGradientRect(left - (0x2603 & 0x1a3), top + textHeight + (~0x66f8 & 0x493), left + maxWidth + (0x22d3 & ~0x6ffc),
                top + textHeight + (0x4114 & ~0x4773), backgroundColor, backgroundColor, 0.7894737F * 253.33333F);
        drawGradientRect(left - (~0x7a9c & 0x3003), top - (0x13cf & 0x2413), left + maxWidth + (0x107 & 0x293),
                top + textHeight + (0xc3 & 0x6003), backgroundColor, backgroundColor, 82.22222F * 2.4324324F);
        drawGradientRect(left - (5 & 0x51cc), top - (3 & ~0x6f78), left - (~0x7fec & 0x478b),
                top + textHeight + (0x857 & 0x1003), backgroundColor, backgroundColor, 1.0273973F * 194.66666F);
        drawGradientRect(left + maxWidth + (0x21eb & ~0x6fe8), top - (~0x7eac & 0x20a3), left + maxWidth + (0x6014 & ~0x7c1b),
                top + textHeight + (0x103 & 0x13), backgroundColor, backgroundColor, 436.36362F * 0.45833334F);
        // borderColorEnd is borderColorStart with some of its bits masked and shifted right, then
        // combined with its other bits, giving the second colour of the frame's gradient.
        int borderColorStart = 0xd45003ff & 0x5850ecff;
        int borderColorEnd = (borderColorStart & (0x2fffefe & 0xa0fefefe)) >> (0x1833 & 0x6409)
                | borderColorStart & (~0xdffef5 & ~0x7cf54e);
        // The left and right frame edges shade from borderColorStart at the top to borderColorEnd
        // at the bottom. The top edge uses the start colour alone and the bottom edge the end
        // colour alone.
        drawGradientRect(left - (0x6c3 & ~0x77e4), top - (0x4043 & 0x803) + (0x11b & 0x3645),
                left - (0x1083 & ~0x768c) + (0x1081 & 0x6033), top + textHeight + (0x63 & ~0x5de4) - (0x851 & 0x1703),
                borderColorStart, borderColorEnd, 1.1276596F * 177.35849F);
        drawGradientRect(left + maxWidth + (0xe & 0x2402), top - (0x7887 & ~0x7fec) + (0x2011 & 0x487),
                left + maxWidth + (0x4033 & ~0x7ff8), top + textHeight + (0x4007 & ~0x6f5c) - (0x1c43 & 0x62b9),
                borderColorStart, borderColorEnd, 321.56863F * 0.6219512F);
        drawGradientRect(left - (0x4cb & ~0x3fe8), top - (0x6a83 & ~0x6b8c), left + maxWidth + (0xab & ~0x54fc),
                top - (~0x7bfc & 0x186b) + (~0x1d4e & 0x47), borderColorStart, borderColorStart,
                90.72165F * 2.2045455F);
        drawGradientRect(left - (0x6413 & 0x63), top + textHeight + (0x3012 & ~0x31f4), left + maxWidth + (0x4983 & 0x63),
                top + textHeight + (~0x7ffc & 0x401b), borderColorEnd, borderColorEnd, 20.0F * 10.0F);
        // Text is drawn 201 units further along z, and the matrix is moved back by the same amount
        // afterwards, so the net translation is zero.
        GlStateCache.translate(0.0F, 0.0F, 201.0F * 1.0F);
        // Each line is drawn at the current top, which then advances by 10, plus 2 after the first
        // line, the same spacing used to size the box.
        for (int index = ~0x5f07 & 0x100; index < textList.size(); index++) {
            String line = (String) textList.get(index);
            GameClient2.getFontRenderer().drawStringWithShadow(line, left, top, ~0 & ~0);
            if (index == 0) {
                top += 2;
            }
            top += 10;
        }
        GlStateCache.translate(0.0F, 0.0F, -201.0F * 1.0F);
    }

    /**
     * Returns a width, not a factor: scaledWidth when the custom scale applies and width
     * otherwise. It uses the same mode test as getGuiScaleFactor, so the two agree on when scaling
     * is on.
     */
    public float getCurrentScale() {
        // the custom scale applies unless it is off, or limited to screens other than the excluded one
        return GameClient2.getClient().getSettings().getDisplay().getGuiScaleMode().get()
                != ScaleMode.OFF
                && (GameClient2.getClient().getSettings().getDisplay().getGuiScaleMode().get()
                != ScaleMode.SCREENS_ONLY
                || GameClient2.getMinecraft().currentScreen != null
                && !(GameClient2.getMinecraft().currentScreen instanceof UnscaledScreen))
                ? scaledWidth : width;
    }

    /**
     * Draws a filled triangle pointing down. Its base runs along y from x - size/2 to x + size/2,
     * and its apex sits below the middle, at y plus size divided by a fixed amount.
     */
    public static void drawTriangleDown(float x, float y, float size, int color) {
        applyColor(color);
        float left = x - size / 2.0F;
        float right = left + size;
        float bottom = y + size / (2.6170213F * 0.5731707F);
        // Takes the tessellator and buffer from ApplicationContext.getInstance() directly, rather
        // than from the static instance and worldRenderer fields.
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(0x5045 & 0x2104, DefaultVertexFormats.POSITION);
        buffer.pos(left + size / 2.0F, bottom, 0.0).endVertex();
        buffer.pos(right, y, 0.0).endVertex();
        buffer.pos(left, y, 0.0).endVertex();
        tessellator.draw();
        // resetGlState undoes the shade model, blend, alpha-test and texture changes made by
        // applyColor.
        resetGlState();
    }

    /**
     * Restores state after applyColor: shade model back, blending off, alpha test on, texturing
     * on. Each helper here that calls applyColor ends with this call. The colour set by applyColor
     * is left in place.
     */
    public static void resetGlState() {
        GlStateCache.shadeModel(0x1d89 & ~0x20df);
        GlStateCache.disableBlend();
        GlStateCache.enableAlpha();
        GlStateCache.enableTexture2D();
    }

    /**
     * Draws a quad of width by height at (x, y) using whatever texture is currently bound. The
     * texture region starts at (u, v), is the same size as the quad, and is multiplied by the
     * fixed uScale and vScale.
     */
    public static void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
        float uScale = 0.00022644928F * 17.25F;
        float vScale = 0.625F * 0.00625F;
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(0x107 & 0x5207, DefaultVertexFormats.POSITION_TEX);
        // Vertices go bottom-left, bottom-right, top-right, top-left, each paired with the
        // matching corner of the texture region.
        buffer.pos(x + (~0x7d56 & 0x2c16), y + height, 0.0)
                .tex((u + (0x21d0 & ~0x3ffd)) * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y + height, 0.0).tex((u + width) * uScale, (v + height) * vScale)
                .endVertex();
        buffer.pos(x + width, y + (0x930 & 0x484), 0.0)
                .tex((u + width) * uScale, (v + (0x24d4 & ~0x77f5)) * vScale).endVertex();
        buffer.pos(x + (0x11cb & 0x2a14), y + (0x1a84 & 0x4a), 0.0)
                .tex((u + (~0x5fef & 0)) * uScale, (v + (~0x7fff & 0x21e4)) * vScale)
                .endVertex();
        tessellator.draw();
    }

    /** The same textured rectangle at a fractional screen position (the progress bar's segments). */
    public static void drawTexturedRect(float x, float y, int u, int v, int width, int height) {
        // Texel positions are divided by 256. Example: u = 64 and width = 32 give horizontal
        // coordinates from 0.25 to 0.375.
        float uScale = 1.0F / 256.0F;
        float vScale = 1.0F / 256.0F;
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(x, y + height, 0.0).tex(u * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y + height, 0.0).tex((u + width) * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y, 0.0).tex((u + width) * uScale, v * vScale).endVertex();
        buffer.pos(x, y, 0.0).tex(u * uScale, v * vScale).endVertex();
        tessellator.draw();
    }

    /**
     * Fills the rectangle from (x, y) to (x + width, y + height) with color. applyColor sets the
     * colour and blend state, the four corners go into worldRenderer, and instance.draw() flushes
     * them.
     */
    public static void fillRect(float x, float y, float width, float height, int color) {
        applyColor(color);
        float right = x + width;
        float bottom = y + height;
        worldRenderer.begin(~0x3db0 & 0x2ca7, DefaultVertexFormats.POSITION);
        worldRenderer.pos(x, bottom, 0.0).endVertex();
        worldRenderer.pos(right, bottom, 0.0).endVertex();
        worldRenderer.pos(right, y, 0.0).endVertex();
        worldRenderer.pos(x, y, 0.0).endVertex();
        instance.draw();
        resetGlState();
    }

    /**
     * Plays the click sound unless one played within a fixed number of milliseconds. lastFrameTime
     * changes only when the sound plays, so a steady stream of clicks still sounds once per
     * interval.
     */
    public static void playClickSound() {
        // don't stack click sounds when several clicks arrive in quick succession
        if (System.currentTimeMillis() - lastFrameTime > (0x5d2184b2L & 0x967c2c0e005c5832L)) {
            GameClient2.getMinecraft().getSoundHandler().playSound(OverlayEffect.create(Registry2, 1.0F));
            lastFrameTime = System.currentTimeMillis();
        }
    }

    /**
     * Fills a rectangle in which each flagged corner is rounded and each unflagged corner is a
     * single square vertex. Corners go top-left, bottom-left, bottom-right, top-right within one
     * glBegin and glEnd, with the same scaling and state steps as drawLeftRoundedRect.
     */
    public static void drawSelectiveRoundedRect(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        double right = x + width;
        double bottom = y + height;
        float alpha = (color >> (~0x5c87 & 0x1418) & (0x10ff & 0x64ff)) / (1.6666666F * 153.0F);
        float red = (color >> (~0x7ecf & 0xa90) & (0x14ff & ~0x3c00)) / (0.29411766F * 866.99994F);
        float green = (color >> (0x18ab & 0x618) & (~0x7300 & 0x50ff)) / (2.642857F * 96.48649F);
        float blue = (color & (~0x7d00 & 0x21ff)) / (232.63158F * 1.0961539F);
        GL11.glPushAttrib(~0x73af & 0x6001);
        GL11.glScaled(1.1475409836065573 * 0.4357142857142857, 1.7962962962962963 * 0.27835051546391754,
                0.1794871794871795 * 2.7857142857142856);
        float scaledX = x * 2.0F;
        float scaledY = y * 2.0F;
        double scaledRight = right * (0.20253164556962025 * 9.875);
        double scaledBottom = bottom * (4.0 * 0.5);
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.color(red, green, blue, alpha);
        GL11.glEnable(0x2b29 & 0xf72);
        GL11.glBegin(0x121d & ~0x3f96);
        // Each unflagged corner still adds its corner point, so every corner of the polygon is
        // present whichever flags are set.
        if (topLeft) {
            for (int angle = 0xe1c & 0x1001; angle <= (0x305a & 0x5b); angle += 3) {
                GL11.glVertex2d(scaledX + radius + Math.sin(angle * (0.12401023632591289 * 25.333333333333332)
                        / (412.5 * 0.43636363636363634)) * (radius * (-2.967742F * 0.33695653F)),
                        scaledY + radius + Math.cos(angle * (0.3409090909090909 * 9.21533845053006)
                        / (518.1818181818181 * 0.3473684210526316)) * (radius * (0.13333334F * -7.4999995F)));
            }
        } else {
            GL11.glVertex2d(scaledX, scaledY);
        }
        if (bottomLeft) {
            for (int angle = 0x57a & 0x605b; angle <= (0x10b6 & 0x66f4); angle += 3) {
                GL11.glVertex2d(scaledX + radius + Math.sin(angle * (1.1519173063162575 * 2.727272727272727)
                        / (40.26315789473684 * 4.470588235294118)) * (radius * (-5.4166665F * 0.18461539F)),
                        scaledBottom - radius + Math.cos(angle * (0.2441860465116279 * 12.865569914701059)
                        / (0.29213483146067415 * 616.1538461538462)) * (radius * (-2.4615386F * 0.40625F)));
            }
        } else {
            GL11.glVertex2d(scaledX, scaledBottom);
        }
        if (bottomRight) {
            // Right-hand arcs are centred radius inside scaledRight, and the left-hand ones radius
            // inside scaledX.
            for (int angle = ~0x7bfd & 0x1830; angle <= (0x45b & ~0x7f25); angle += 3) {
                GL11.glVertex2d(scaledRight - radius
                        + Math.sin(angle * (3.4338338306679135 * 0.9148936170212766) / (300.0 * 0.6)) * radius,
                        scaledBottom - radius
                        + Math.cos(angle * (3.344276050595586 * 0.9393939393939394) / (286.875 * 0.6274509803921569)) * radius);
            }
        } else {
            GL11.glVertex2d(scaledRight, scaledBottom);
        }
        if (topRight) {
            for (int angle = 0x267f & ~0x7625; angle <= (~0x6b4b & 0x40b4); angle += 3) {
                GL11.glVertex2d(scaledRight - radius
                        + Math.sin(angle * (0.8771929824561403 * 3.5814156250923643) / (1.5625 * 115.2)) * radius,
                        scaledY + radius + Math.cos(angle * (3.0207621669132627 * 1.04) / (1.05 * 171.42857142857142)) * radius);
            }
        } else {
            GL11.glVertex2d(scaledRight, scaledY);
        }
        GL11.glEnd();
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0x4b21 & ~0x64dd);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GL11.glScaled(2.3333333333333335 * 0.8571428571428571, 0.012048192771084338 * 166.0,
                1.342857142857143 * 1.4893617021276595);
        GL11.glPopAttrib();
    }

    /**
     * Fills a rectangle with rounded top corners and square bottom corners. The top-left arc comes
     * first, then the two bottom corners as single vertices, then the top-right arc.
     */
    public static void drawTopRoundedRect(float x, float y, float width, float height, float radius, int color) {
        double right = x + width;
        double bottom = y + height;
        float alpha = (color >> (~0x3f63 & 0x367a) & (~0x3f00 & 0x32ff)) / (11.6F * 21.982758F);
        float red = (color >> (0x22b4 & ~0x3fa6) & (0x1ff & 0x4ff)) / (0.3846154F * 663.0F);
        float green = (color >> (0x88c & 0x420a) & (~0x7f00 & 0x20ff)) / (0.27118644F * 940.3125F);
        float blue = (color & (0x8ff & 0x12ff)) / (41.03448F * 6.214286F);
        GL11.glPushAttrib(~0x7e7f & 0x407);
        GL11.glScaled(5.5625 * 0.0898876404494382, 0.6597938144329897 * 0.7578125,
                0.6397058823529411 * 0.7816091954022989);
        float scaledX = x * 2.0F;
        float scaledY = y * 2.0F;
        double scaledRight = right * (0.2978723404255319 * 6.714285714285714);
        double scaledBottom = bottom * (0.056179775280898875 * 35.6);
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.color(red, green, blue, alpha);
        GL11.glEnable(0x1ba2 & ~0x74db);
        GL11.glBegin(0xb & 0x5c89);
        for (int angle = 0x4005 & 0x212; angle <= (0x107a & 0x265e); angle += 3) {
            GL11.glVertex2d(scaledX + radius + Math.sin(angle * (0.7346938775510204 * 4.276056667386107) / (92.3076923076923 * 1.95))
                    * (radius * (0.45833334F * -2.1818182F)),
                    scaledY + radius + Math.cos(angle * (1.3089969389957472 * 2.4) / (57.07317073170732 * 3.1538461538461537))
                    * (radius * (-0.9690721F * 1.031915F)));
        }
        GL11.glVertex2d(scaledX, scaledBottom);
        GL11.glVertex2d(scaledRight, scaledBottom);
        for (int angle = ~0x5f85 & 0x185e; angle <= (0x4b4 & ~0x1f49); angle += 3) {
            GL11.glVertex2d(scaledRight - radius + Math.sin(angle * (5.558202387120404 * 0.5652173913043478) / (2.0 * 90.0)) * radius,
                    scaledY + radius + Math.cos(angle * (26.703537555513243 * 0.11764705882352941) / (0.32 * 562.5)) * radius);
        }
        GL11.glEnd();
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0xbe0 & 0x1b38);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GL11.glScaled(0.02857142857142857 * 70.0, 2.0 * 1.0, 1.7804878048780488 * 1.1232876712328768);
        GL11.glPopAttrib();
    }

    /**
     * Returns the live list that drawing and input dispatch iterate over.
     */
    public List getChildren() {
        return children;
    }

    /**
     * The given list is used as is, without the synchronized wrapper the field starts with.
     * mouseClicked then locks on whatever list is set here.
     */
    public void setChildren(List children) {
        this.children = children;
    }

    /**
     * Draws a one-unit-tall line between two x values given in either order, extending the right
     * end by 1 so endX itself is covered. Example: 20 to 5 is swapped to 5 to 20 and filled from x
     * 5 to 21, between y and y + 1.
     */
    public static void drawHorizontalLine(float startX, float endX, float y, int color) {
        if (endX < startX) {
            float swap = startX;
            startX = endX;
            endX = swap;
        }
        BaseScreen.drawRect(startX, y, endX + 1.0F, y + 1.0F, color);
    }

    /**
     * Draws four one-unit frame lines in a fixed colour, then fills a rounded rectangle with color
     * over them. radius and lineWidth are fixed, and lineWidth only pulls the right and bottom
     * lines inward.
     */
    public static void drawFramedRoundedRect(float x, float y, float width, float height, int color) {
        float radius = 9.714286F * 0.4117647F;
        float lineWidth = radius / (1.2033899F * 3.3239436F);
        int frameColor = 0x61ffffff & 0x2cffffff;
        drawVerticalLine(x, y, y + height - lineWidth, frameColor);
        drawVerticalLine(x + width - lineWidth, y, y + height - lineWidth, frameColor);
        drawHorizontalLine(x, x + width - lineWidth, y, frameColor);
        drawHorizontalLine(x, x + width - lineWidth, y + height - lineWidth, frameColor);
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /**
     * Runs after the field initializers, so children already holds the widgets from
     * createWidgetList. animationProgress starts at 0 and is overwritten by the screen-change
     * handler when this overlay replaces another.
     */
    public AbstractOverlayScreen() {
        animationProgress = 0.0F;
        timer = new EaseOutCurve(0x6481b07dL & 0xbf309b981044427dL);
        progressUniforms = new ArrayList<>();
    }

    /**
     * Keys go first to BaseScreen, then to the onKeyTyped hook, then to every child in list order.
     * Every child receives every key, whether or not the mouse is over it.
     */
    @Override
    public void keyTyped(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);
        onKeyTyped(typedChar, keyCode);
        for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
            widget.keyTyped(typedChar, keyCode);
        }
    }

    /**
     * Converts a box in GUI units to window pixels and flips the y axis for glScissor. Example:
     * left 10, top 20, right 110, bottom 70, scale 2 and screenHeight 240 give glScissor(20, 340,
     * 200, 100).
     */
    public static void applyScissor(int left, int top, int right, int bottom, float scale, int screenHeight) {
        GL11.glScissor((int) (left * scale), (int) ((screenHeight - bottom) * scale), (int) ((right - left) * scale),
                (int) ((bottom - top) * scale));
    }

    /**
     * Draws the whole bound texture over a square of side 2 * size at (x, y). With u and v at 0,
     * the texture coordinates run from 0 to 1 on both axes. Blending is on during the draw and off
     * afterwards; texturing is not switched on here.
     */
    public static void drawImage(ResourceLocation location, float size, float x, float y) {
        float drawWidth = size * 2.0F;
        float drawHeight = size * 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GlStateCache.enableBlend();
        GameClient2.getMinecraft().getTextureManager().bindTexture(location);
        GL11.glBegin(0x62a7 & 0x54f);
        GL11.glTexCoord2d(u / size, v / size);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d(u / size, (v + size) / size);
        GL11.glVertex2d(x, y + drawHeight);
        GL11.glTexCoord2d((u + size) / size, (v + size) / size);
        GL11.glVertex2d(x + drawWidth, y + drawHeight);
        GL11.glTexCoord2d((u + size) / size, v / size);
        GL11.glVertex2d(x + drawWidth, y);
        GL11.glEnd();
        GlStateCache.disableBlend();
    }

    /**
     * Integer form of drawVerticalLine. It swaps the ends if needed, then fills from startY plus a
     * fixed offset down to endY, a fixed width to the right of x.
     */
    public static void drawIntVerticalLine(int x, int startY, int endY, int color) {
        if (endY < startY) {
            int swap = startY;
            startY = endY;
            endY = swap;
        }
        drawRect(x, startY + (0x903 & ~0x3f76), x + (0x1181 & 0x6001), endY, color);
    }

    /**
     * Returns the factor that drawScreen scales the matrix by and divides mouse positions by. When
     * custom scaling applies, the game's scale factor picks a divisor and the result is its
     * reciprocal: scale 2 gives 1, scale 4 gives 1 / 2 = 0.5, and any value outside 1 to 4 gives
     * 1. With scaling off, or limited to screens while none is shown or an UnscaledScreen is
     * shown, the result is 1.
     */
    public static float getGuiScaleFactor() {
        if (GameClient2.getClient().getSettings().getDisplay().getGuiScaleMode().get()
                != ScaleMode.OFF
                && (GameClient2.getClient().getSettings().getDisplay().getGuiScaleMode().get()
                != ScaleMode.SCREENS_ONLY
                || GameClient2.getMinecraft().currentScreen != null
                && !(GameClient2.getMinecraft().currentScreen instanceof UnscaledScreen))) {
            float factor;
            switch (activeScreenScale.getScaleFactor()) {
                case 1:
                    factor = 0.012987013F * 38.5F;
                    break;
                case 2:
                    factor = 1.0F;
                    break;
                case 3:
                    factor = 0.5487805F * 2.7333333F;
                    break;
                case 4:
                    factor = 2.0F;
                    break;
                default:
                    factor = 1.0F;
                    break;
            }
            return 1.0F / factor;
        }
        return 1.0F;
    }

    /**
     * Same quad as drawImage: the whole bound texture over a 2 * size square at (x, y), with
     * blending on for the draw.
     */
    public static void drawIcon(ResourceLocation location, float size, float x, float y, int color) {
        float drawWidth = size * 2.0F;
        float drawHeight = size * 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GlStateCache.enableBlend();
        GameClient2.getMinecraft().getTextureManager().bindTexture(location);
        GL11.glBegin(0x244f & 0x927);
        GL11.glTexCoord2d(u / size, v / size);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d(u / size, (v + size) / size);
        GL11.glVertex2d(x, y + drawHeight);
        GL11.glTexCoord2d((u + size) / size, (v + size) / size);
        GL11.glVertex2d(x + drawWidth, y + drawHeight);
        GL11.glTexCoord2d((u + size) / size, v / size);
        GL11.glVertex2d(x + drawWidth, y);
        GL11.glEnd();
        GlStateCache.disableBlend();
    }

    /**
     * Fills the box, then draws the border outside it. The strips above and below span the full
     * width plus both borders and so cover the corners; the side strips are only as tall as the
     * box. Example: borderWidth 2 on a 10 by 4 box gives top and bottom strips 14 by 2 and side
     * strips 2 by 4.
     */
    public static void drawBorderedRect(float x, float y, float width, float height, float borderWidth, int borderColor,
            int fillColor) {
        drawFilledRect(x, y, width, height, fillColor);
        drawFilledRect(x - borderWidth, y - borderWidth, width + borderWidth * 2.0F, borderWidth, borderColor);
        drawFilledRect(x - borderWidth, y + height, width + borderWidth * 2.0F, borderWidth, borderColor);
        drawFilledRect(x - borderWidth, y, borderWidth, height, borderColor);
        drawFilledRect(x + width, y, borderWidth, height, borderColor);
    }

    /** The per-tick step; it hands on to tick and onUpdate, the names some screens write it by. */
    public void initComponents() {
        this.tick();
        this.onUpdate();
    }

    public void onUpdate() {
    }

    /**
     * Draws a triangle pointing right. Its left side runs from (x - size/2, y) down to (x -
     * size/2, y + size), and its tip sits at (x + size/2, y + size/2).
     */
    public static void drawTriangleRight(float x, float y, float size, int color) {
        applyColor(color);
        float left = x - size / 2.0F;
        float right = left + size;
        float bottom = y + size;
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(0x407e & 4, DefaultVertexFormats.POSITION);
        buffer.pos(left, y, 0.0).endVertex();
        buffer.pos(left, bottom, 0.0).endVertex();
        buffer.pos(right, y + (bottom - y) / 2.0F, 0.0).endVertex();
        tessellator.draw();
        resetGlState();
    }

    /**
     * Mouse coordinates are divided by the factor while the matrix is multiplied by it, so
     * children work in layout units. Example: factor 0.5 turns mouse x 100 into 200, and drawing
     * at 200 under the 0.5 scale lands on pixel 100.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        float factor = getGuiScaleFactor();
        float scaledMouseX = mouseX / factor;
        float scaledMouseY = mouseY / factor;
        // The uniforms are written before anything is drawn, so the shader effect matches this
        // frame's timer progress.
        updateBlurProgress();
        GlStateCache.pushMatrix();
        GL11.glScalef(factor, factor, factor);
        renderContent(scaledMouseX, scaledMouseY);
        // Children are drawn after the screen's own content, in list order. The third argument
        // tells each child whether it is uncovered at the mouse; the new array holds only nulls,
        // so it ignores no widget.
        for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
            widget.draw(scaledMouseX, scaledMouseY,
                    isTopmostAt(widget, scaledMouseX, scaledMouseY, new AbstractWidget2[~0x19bf & 0x839]));
        }
        // popMatrix undoes the glScalef, handing the matrix back to the caller as it was found.
        GlStateCache.popMatrix();
    }

    /**
     * BaseScreen handles the raw mouse input first, then the onMouseInput hook, then every child
     * in list order.
     */
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        onMouseInput();
        for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
            widget.handleMouseInput();
        }
    }

    /**
     * A release goes to onMouseReleased first, then to the first child in list order that is
     * hovered, uncovered and accepts it. That child's acceptance plays the click sound and ends
     * the search. Unlike a click, a release does not reorder children.
     */
    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        float factor = getGuiScaleFactor();
        float scaledMouseX = mouseX / factor;
        float scaledMouseY = mouseY / factor;
        onMouseReleased(scaledMouseX, scaledMouseY, button);
        for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
            if (widget.isMouseOver(scaledMouseX, scaledMouseY)
                    && isTopmostAt(widget, scaledMouseX, scaledMouseY, new AbstractWidget2[~0x7f7e & 0x320])
                    && widget.mouseReleased(scaledMouseX, scaledMouseY, button)) {
                playClickSound();
                break;
            }
        }
    }

    public void onMouseReleased(float mouseX, float mouseY, int button) {
    }

    /** A drag with a button held; screens that move widgets override it. */
    public void onMouseDrag(float mouseX, float mouseY) {
    }

    /**
     * Stretches the whole bound texture over width by height. Dividing by halfWidth with u and v
     * at 0 makes the coordinates run from 0 to 1, so halfWidth cancels out; a width of 0 gives 0 /
     * 0, which is NaN.
     */
    public static void drawScaledImage(ResourceLocation location, float x, float y, float width, float height) {
        float halfWidth = width / 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GlStateCache.enableBlend();
        GameClient2.getMinecraft().getTextureManager().bindTexture(location);
        GL11.glBegin(0x107 & ~0x2508);
        GL11.glTexCoord2d(u / halfWidth, v / halfWidth);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d(u / halfWidth, (v + halfWidth) / halfWidth);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2d((u + halfWidth) / halfWidth, (v + halfWidth) / halfWidth);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2d((u + halfWidth) / halfWidth, v / halfWidth);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        GlStateCache.disableBlend();
    }

    /*
     * Laying the screen out, under the names its screens write it by (initLayout, updateLayout,
     * init); onLayoutComplete follows.
     */
    public void initContent() {
        this.initLayout();
        this.onLayoutComplete();
    }

    /**
     * An override of initLayout or updateLayout that does not call super skips the later steps,
     * down to init.
     */
    public void initLayout() {
        this.updateLayout();
    }

    public void updateLayout() {
        this.init();
    }

    public void onLayoutComplete() {
    }

    /**
     * Draws a one-unit frame in which each flagged corner is a ring arc from drawArc and each
     * unflagged corner is a short horizontal and vertical line. The four straight edges between
     * the corner areas are drawn in every case. innerRadius is radius - 1, so each arc is one unit
     * thick.
     */
    public static void drawSelectiveRoundedOutline(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        double innerRadius = radius - 1.0F;
        int arcSections = 0x13a6 & ~0x7fb3;
        int arcInset = 0x2060 & 0x541f;
        // Each corner passes its own section index to drawArc: bottom-right uses 0, bottom-left 1,
        // and the top corners fixed values of their own.
        if (bottomRight) {
            drawArc(x + width - radius + 1.0F, y + height - radius + 1.0F, radius, innerRadius, 0.0, arcSections, arcInset, color);
        } else {
            drawHorizontalLine(x + width - radius + 1.0F, x + width, y + height, color);
            drawVerticalLine(x + width, y + height - radius, y + height, color);
        }
        if (bottomLeft) {
            drawArc(x + radius - 1.0F, y + height - radius + 1.0F, radius, innerRadius, 1.0, arcSections, arcInset, color);
        } else {
            drawVerticalLine(x - 1.0F, y + height - radius, y + height, color);
            drawHorizontalLine(x - 1.0F, x + radius - 2.0F, y + height, color);
        }
        if (topLeft) {
            drawArc(x + radius - 1.0F, y + radius - 1.0F, radius, innerRadius, 12.571428571428571 * 0.1590909090909091,
                    arcSections, arcInset, color);
        } else {
            drawHorizontalLine(x - 1.0F, x + radius - 2.0F, y - 1.0F, color);
            drawVerticalLine(x - 1.0F, y - 1.0F, y + radius - 1.0F, color);
        }
        if (topRight) {
            drawArc(x + width - radius + 1.0F, y + radius - 1.0F, radius, innerRadius, 9.0 * 0.3333333333333333,
                    arcSections, arcInset, color);
        } else {
            drawHorizontalLine(x + width - radius + 1.0F, x + width - 1.0F, y - 1.0F, color);
            drawVerticalLine(x + width, y - 2.0F, y + radius - 1.0F, color);
        }
        drawHorizontalLine(x + radius - 1.0F, x + width - radius, y + height, color);
        drawHorizontalLine(x + radius - 1.0F, x + width - radius, y - 1.0F, color);
        drawVerticalLine(x - 1.0F, y + radius - 2.0F, y + height - radius + 1.0F, color);
        drawVerticalLine(x + width, y + radius - 2.0F, y + height - radius + 1.0F, color);
    }

    /**
     * Float-position form of the textured quad, with its own pair of fixed texture scales and the
     * same vertex order as drawTexturedRect.
     */
    public static void drawTexturedQuad(float x, float y, int u, int v, int width, int height) {
        float uScale = 0.0045072115F * 0.8666667F;
        float vScale = 0.0048951744F * 0.7979798F;
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(0x607 & ~0x2ff8, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(x + 0.0F, y + height, 0.0)
                .tex((u + (0x1900 & 4)) * uScale, (v + height) * vScale).endVertex();
        buffer.pos(x + width, y + height, 0.0).tex((u + width) * uScale, (v + height) * vScale)
                .endVertex();
        buffer.pos(x + width, y + 0.0F, 0.0)
                .tex((u + width) * uScale, (v + (0x502 & ~0x55fa)) * vScale).endVertex();
        buffer.pos(x + 0.0F, y + 0.0F, 0.0)
                .tex((u + (0x1240 & 0x2000)) * uScale, (v + (0x859 & 0x3320)) * vScale)
                .endVertex();
        tessellator.draw();
    }

    /**
     * Prepares the screen for a new size. It stores the size, clears buttonList, rebuilds
     * activeScreenScale and derives the scaled size before initGui runs. activeScreenScale must be
     * replaced first because getGuiScaleFactor reads it. Example: width 480 with factor 0.5 gives
     * scaledWidth 960.
     */
    @Override
    public void setWorldAndResolution(ParticleApi mc, int width, int height) {
        this.mc = mc;
        fontRenderer = GameClient2.getFontRenderer();
        this.width = width;
        this.height = height;
        buttonList.clear();
        activeScreenScale = new ScaleCalculator(mc);
        float factor = getGuiScaleFactor();
        scaledWidth = width / factor;
        scaledHeight = height / factor;
        initGui();
    }

    /**
     * Draws one of {@code sections} equal parts of a ring, trimmed by {@code inset} on both ends.
     */
    public static void drawArc(double x, double y, double outerRadius, double innerRadius, double section, int sections,
            double inset, int color) {
        // applyColor sets the colour and blend state once for all segments, and resetGlState at
        // the end undoes it.
        applyColor(color);
        // Wraps section into the range from 0 to sections - 1 for any section from -sections
        // upward. Example: section -1 with 4 sections gives (-1 + 4) % 4 = 3, and section 5 gives
        // 9 % 4 = 1.
        double start = (section + sections) % sections;
        // The angle runs across share number start of sections equal shares of a fixed span,
        // trimmed by inset at each end, in steps of 1.
        for (double angle = 1287.6923076923078 * 0.27956989247311825 / sections * (start + inset); angle
                < 870.0 * 0.41379310344827586 / sections * (start + 1.0 - inset) - 1.7692307692307692 * 0.28260869565217395; angle += 1.0) {
            // radians and nextRadians are the two edges of one step; nextRadians is computed from
            // -angle - 1, one unit further along than radians.
            double radians = -angle * (0.9021739130434783 * 3.482247278677843) / (272.3076923076923 * 0.6610169491525424);
            double nextRadians = (-angle - 1.0) * (1.059374266908186 * 2.9655172413793105) / (1.0 * 180.0);
            // Each array holds the cosine and negated sine offsets for both edges, scaled by the
            // outer or the inner radius.
            double[] outerOffsets = new double[0x4025 & 0x1514];
            outerOffsets[0x1110 & 0x224] = Math.cos(radians) * outerRadius;
            outerOffsets[0x1c05 & ~0x7c0e] = -Math.sin(radians) * outerRadius;
            outerOffsets[0x1182 & 0x80a] = Math.cos(nextRadians) * outerRadius;
            outerOffsets[~0x7394 & 0x6013] = -Math.sin(nextRadians) * outerRadius;
            double[] outer = outerOffsets;
            double[] innerOffsets = new double[0x425 & ~0x1ef1];
            innerOffsets[0x2154 & 0x5802] = Math.cos(radians) * innerRadius;
            innerOffsets[~0x7d7c & 0x69] = -Math.sin(radians) * innerRadius;
            innerOffsets[~0x5ff9 & 0x462] = Math.cos(nextRadians) * innerRadius;
            innerOffsets[0x5427 & 0x8b] = -Math.sin(nextRadians) * innerRadius;
            double[] inner = innerOffsets;
            // Each step is its own begin and draw on the shared buffer, producing one quad between
            // the inner and outer radius.
            worldRenderer.begin(0x5217 & 0xa7, DefaultVertexFormats.POSITION);
            worldRenderer.pos(x + inner[0x224 & ~0x3ffc], y + inner[~0x7f9e & 0x385], 0.0).endVertex();
            worldRenderer.pos(x + inner[~0x5d9d & 0x40a], y + inner[0x1c13 & 0x23], 0.0).endVertex();
            worldRenderer.pos(x + outer[0x182a & 0x402], y + outer[0x2843 & 0x117], 0.0).endVertex();
            worldRenderer.pos(x + outer[0x2200 & 0x157d], y + outer[0x1221 & ~0x7fec], 0.0).endVertex();
            instance.draw();
        }
        resetGlState();
    }

    public void onMouseInput() {
    }

    /**
     * Called from the children field initializer, before any subclass constructor body runs.
     * getChildren3 supplies the widgets.
     */
    public List createWidgetList() {
        return this.getChildren3();
    }

    /** The screen's first widgets; none unless the screen lists some. */
    public List getChildren3() {
        return new ArrayList();
    }

    /**
     * Whether no other widget above {@code widget}, apart from the ignored ones, is under the mouse.
     */
    public boolean isTopmostAt(AbstractWidget2 widget, float mouseX, float mouseY, AbstractWidget2... ignored) {
        // The ignored array is viewed as a list only for contains checks. An array of nulls
        // matches no widget.
        List ignoredList = Arrays.asList(ignored);
        int topmost = 0x4105 & 0x1483;
        // The scan starts at the end of children, with the widgets drawn last and so on top, and
        // stops on reaching widget; only entries after it in the list can cover it. A widget that
        // is not in children makes the scan cover the whole list.
        for (int index = children.size() - (~0x591e & 0x4807); index >= 0; index--) {
            AbstractWidget2 other = (AbstractWidget2) children.get(index);
            if (other == widget) {
                break;
            }
            if (!ignoredList.contains(other) && other.isMouseOver(mouseX, mouseY)) {
                topmost = 0x89 & 0x300;
                break;
            }
        }
        return topmost != 0;
    }

    /**
     * Each tick runs initComponents for the screen (tick, then onUpdate) before update on every
     * child in list order.
     */
    @Override
    public void updateScreen() {
        initComponents();
        for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
            widget.update();
        }
    }

    /**
     * Draws a one-unit frame with all four corners as ring arcs, one section index each, then the
     * straight edges between them. The top and left lines sit one unit outside the box, at y - 1
     * and x - 1, and the bottom and right lines at y + height and x + width.
     */
    public static void drawRoundedOutline(float x, float y, float width, float height, float radius, int color) {
        double innerRadius = radius - 1.0F;
        int arcSections = 0x3124 & 0x489e;
        int arcInset = ~0x7be3 & 0x1141;
        drawArc(x + width - radius + 1.0F, y + height - radius + 1.0F, radius, innerRadius, 0.0, arcSections, arcInset, color);
        drawArc(x + radius - 1.0F, y + height - radius + 1.0F, radius, innerRadius, 1.0, arcSections, arcInset, color);
        drawArc(x + radius - 1.0F, y + radius - 1.0F, radius, innerRadius, 3.255813953488372 * 0.6142857142857143,
                arcSections, arcInset, color);
        drawArc(x + width - radius + 1.0F, y + radius - 1.0F, radius, innerRadius, 0.06451612903225806 * 46.5,
                arcSections, arcInset, color);
        drawHorizontalLine(x + radius - 1.0F, x + width - radius, y + height, color);
        drawHorizontalLine(x + radius - 1.0F, x + width - radius, y - 1.0F, color);
        drawVerticalLine(x - 1.0F, y + radius - 2.0F, y + height - radius + 1.0F, color);
        drawVerticalLine(x + width, y + radius - 2.0F, y + height - radius + 1.0F, color);
    }

    /**
     * Same lookup as getGuiScaleFactor but without the settings check, so it ignores the scale
     * mode. It returns 0.5 for scale 4, and 1 for scale 2 or any value outside 1 to 4.
     * activeScreenScale must already be set.
     */
    public static float getInverseScale() {
        float factor;
        switch (activeScreenScale.getScaleFactor()) {
            case 1:
                factor = 0.21830986F * 2.2903225F;
                break;
            case 2:
                factor = 1.0F;
                break;
            case 3:
                factor = 0.11111111F * 13.5F;
                break;
            case 4:
                factor = 2.0F;
                break;
            default:
                factor = 1.0F;
                break;
        }
        return 1.0F / factor;
    }

    /**
     * Calls drawRoundedBox with two fixed frame colours; only the fill colour comes from the
     * caller.
     */
    public static void drawDefaultRoundedBox(float x, float y, float width, float height, float radius, int color) {
        drawRoundedBox(x, y, width, height, radius, 0x532f3525 & 0xc065ef3d, 0x30ffffff & 0x29ffffff, color);
    }

    /**
     * Hook called by keyTyped after BaseScreen has handled the key. By default it passes the key
     * on to onCharTyped.
     */
    public void onKeyTyped(char typedChar, int keyCode) {
        this.onCharTyped(typedChar, keyCode);
    }

    public void onCharTyped(char typedChar, int keyCode) {
    }

    /**
     * Draws a one-unit-wide line between two y values given in either order; the top end starts
     * one unit below startY. Example: 10 to 5 is swapped and filled from y 6 to 10.
     */
    public static void drawVerticalLine(float x, float startY, float endY, int color) {
        if (endY < startY) {
            float swap = startY;
            startY = endY;
            endY = swap;
        }
        BaseScreen.drawRect(x, startY + 1.0F, x + 1.0F, endY, color);
    }

    /** A rounded box, under the name the hover label draws its backing by. */
    public static void drawBox(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /** A rounded box, under the names the schematic panel draws its background and point strips by. */
    public static void drawPanelFrame(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /**
     * Another name for drawRoundedRect, taking the same arguments.
     */
    public static void drawShadowBlob(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /**
     * Fills a rectangle with all four corners rounded. The top-left, bottom-left, bottom-right and
     * top-right arcs, in that order, form one polygon between glBegin and glEnd. Scaling and state
     * handling follow drawLeftRoundedRect.
     */
    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
        double right = x + width;
        double bottom = y + height;
        float alpha = (color >> (0x3118 & ~0x7381) & (0x4ff & 0x23ff)) / (0.16666667F * 1530.0F);
        float red = (color >> (0x312 & ~0x676e) & (0x2ff & 0x58ff)) / (0.083333336F * 3060.0F);
        float green = (color >> (0x418 & 0x232f) & (0x42ff & ~0x7f00)) / (1.8461539F * 138.125F);
        float blue = (color & (0x42ff & ~0x6a00)) / (170.0F * 1.5F);
        GL11.glPushAttrib(0x5003 & ~0x77df);
        GL11.glScaled(0.13131313131313133 * 3.8076923076923075, 0.1056338028169014 * 4.733333333333333,
                0.6847826086956522 * 0.7301587301587301);
        float scaledX = x * 2.0F;
        float scaledY = y * 2.0F;
        double scaledRight = right * (0.5882352941176471 * 3.4);
        double scaledBottom = bottom * (8.0 * 0.25);
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.color(red, green, blue, alpha);
        GL11.glEnable(0x2ba1 & 0x1f2a);
        GL11.glBegin(0x409 & 0x70cb);
        for (int angle = 0x24 & 0x6208; angle <= (0x2fb & 0x255e); angle += 3) {
            GL11.glVertex2d(scaledX + radius + Math.sin(angle * (2.6666666666666665 * 1.1780972450961724)
                    / (196.79999999999998 * 0.9146341463414634)) * (radius * (0.32142857F * -3.1111112F)),
                    scaledY + radius + Math.cos(angle * (0.3384615384615385 * 9.281978294697115)
                    / (21.891891891891895 * 8.222222222222221)) * (radius * (-1.7333333F * 0.5769231F)));
        }
        for (int angle = 0x455e & 0x5b; angle <= (0x6bc & 0xb6); angle += 3) {
            GL11.glVertex2d(scaledX + radius + Math.sin(angle * (3.3510321638291125 * 0.9375)
                    / (490.90909090909093 * 0.36666666666666664)) * (radius * (11.5F * -0.08695652F)),
                    scaledBottom - radius + Math.cos(angle * (0.5150151891130809 * 6.1) / (0.29292929292929293 * 614.4827586206897))
                    * (radius * (-4.4545455F * 0.2244898F)));
        }
        for (int angle = 0x4001 & 0x2dec; angle <= (0x415a & 0x85a); angle += 3) {
            GL11.glVertex2d(scaledRight - radius + Math.sin(angle * (5.898500492454305 * 0.532608695652174)
                    / (4.833333333333333 * 37.24137931034483)) * radius,
                    scaledBottom - radius + Math.cos(angle * (3.360773536398383 * 0.9347826086956522)
                    / (49.09090909090909 * 3.6666666666666665)) * radius);
        }
        for (int angle = 0x5c5f & 0x25a; angle <= (0x4fd & 0x8b4); angle += 3) {
            GL11.glVertex2d(scaledRight - radius + Math.sin(angle * (3.391304347826087 * 0.9263670645200672)
                    / (188.57142857142856 * 0.9545454545454546)) * radius,
                    scaledY + radius + Math.cos(angle * (1.03125 * 3.046392876208284) / (0.3333333333333333 * 540.0)) * radius);
        }
        GL11.glEnd();
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0x5b20 & 0xb25);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GL11.glScaled(0.8571428571428571 * 2.3333333333333335, 1.6703296703296702 * 1.1973684210526316,
                3.96 * 0.5050505050505051);
        GL11.glPopAttrib();
    }

    /**
     * Same steps as fillRect: applyColor, then the corners bottom-left, bottom-right, top-right
     * and top-left into worldRenderer, a draw, and resetGlState.
     */
    public static void drawFilledRect(float x, float y, float width, float height, int color) {
        applyColor(color);
        float right = x + width;
        float bottom = y + height;
        worldRenderer.begin(0x6eff & 0x1007, DefaultVertexFormats.POSITION);
        worldRenderer.pos(x, bottom, 0.0).endVertex();
        worldRenderer.pos(right, bottom, 0.0).endVertex();
        worldRenderer.pos(right, y, 0.0).endVertex();
        worldRenderer.pos(x, y, 0.0).endVertex();
        instance.draw();
        resetGlState();
    }

    /**
     * Draws a ring from startAngle to endAngle in the current GL colour, one quad per loop step.
     * Blending is switched on and texturing off for the draw, then both are switched back. When
     * endAngle is not above startAngle, nothing is drawn.
     */
    public static void drawRing(double x, double y, double outerRadius, double innerRadius, double startAngle,
            double endAngle) {
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GL11.glEnable(~0x441e & 0xb20);
        for (double angle = startAngle; angle < endAngle; angle += 13.0 * 0.038461538461538464) {
            // previousRadians reaches back one full unit of angle from radians, whatever the
            // loop's step size is.
            double radians = angle * (3.612831551628262 * 0.8695652173913043) / (0.6447368421052632 * 279.18367346938777);
            double previousRadians = (angle - 1.0) * (0.37333333333333335 * 8.414980322115516)
                    / (0.647887323943662 * 277.82608695652175);
            double[] outerOffsets = new double[0x405 & ~0x5f59];
            outerOffsets[0x1028 & 0x244] = Math.cos(radians) * outerRadius;
            outerOffsets[0x4011 & 0x107] = -Math.sin(radians) * outerRadius;
            outerOffsets[0x803 & 0x742] = Math.cos(previousRadians) * outerRadius;
            outerOffsets[~0x3ffc & 0x1003] = -Math.sin(previousRadians) * outerRadius;
            double[] outer = outerOffsets;
            double[] innerOffsets = new double[~0x5733 & 0x205];
            innerOffsets[~0x6c6d & 0xc01] = Math.cos(radians) * innerRadius;
            innerOffsets[0x2801 & 0x1401] = -Math.sin(radians) * innerRadius;
            innerOffsets[0x212 & 0x24ae] = Math.cos(previousRadians) * innerRadius;
            innerOffsets[0x33 & 0x1807] = -Math.sin(previousRadians) * innerRadius;
            double[] inner = innerOffsets;
            worldRenderer.begin(~0x6f38 & 0x2137, DefaultVertexFormats.POSITION);
            worldRenderer.pos(x + inner[~0x1f9f & 0x488], y + inner[~0x3efc & 0x891], 0.0).endVertex();
            worldRenderer.pos(x + inner[0x12 & 0x2a06], y + inner[0x647 & 0xb], 0.0).endVertex();
            worldRenderer.pos(x + outer[0x22ab & 0x1806], y + outer[~0x5d7c & 0x113], 0.0).endVertex();
            worldRenderer.pos(x + outer[~0x4ecf & 0x8d], y + outer[0x204b & 0x13b1], 0.0).endVertex();
            instance.draw();
        }
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0xba8 & 0xb65);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
    }

    /**
     * Loads the shader only while needsUpdate is set. In that case the uniform list is rebuilt
     * from the shader passes, and each uniform found starts at animationProgress. An
     * IllegalArgumentException while reading the passes is printed and stops collection at that
     * point. The timer is then positioned from animationProgress, and the layout chain runs.
     */
    @Override
    public void initGui() {
        if (needsUpdate) {
            // Clearing first stops uniforms of an earlier shader from being written by
            // updateBlurProgress.
            progressUniforms.clear();
            mc.entityRenderer.loadShader(primaryTexture);
            // If the shader did not become active, progressUniforms stays empty and
            // updateBlurProgress has nothing to write.
            if (mc.entityRenderer.isShaderActive()) {
                ShaderGroup shaderGroup = ParticleApi.getInstance().entityRenderer.getShaderGroup();
                try {
                    for (ShaderPass pass : shaderGroup.passes) {
                        ShaderUniform uniform = pass.getProgram().getUniform(ResourceStrings.VALUES[~0x7e41 & 0x7bf]);
                        if (uniform != null) {
                            progressUniforms.add(uniform);
                            uniform.set(animationProgress);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            needsUpdate = (0xd & ~0x5d5f) != 0;
        }
        // Example: duration 200 and progress 0.25 give elapsed 50, so the animation resumes a
        // quarter of the way through; progress 0 starts it from the beginning. The cast to long
        // drops any fraction.
        timer.setElapsed((long) (timer.getDuration() * animationProgress));
        initContent();
    }

    /**
     * The test is inclusive: a point lying on any of the four edges passes the bounds check.
     */
    public static boolean isInside(int x, int y, int left, int top, int right, int bottom) {
        return x >= left && x <= right && y >= top && y <= bottom ? (~0x3de6 & 0x1807) != 0 : (0x201 & ~0x7bef) != 0;
    }

    /**
     * Every child first gets onScreenClicked, whether it was hit or not. Then the first child in
     * list order that is hovered, uncovered and accepts the click becomes clicked.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        float factor = getGuiScaleFactor();
        float scaledMouseX = mouseX / factor;
        float scaledMouseY = mouseY / factor;
        onMouseClicked(scaledMouseX, scaledMouseY, button);
        // Any exception from a child or from the reordering ends click handling here and is not
        // passed to the caller.
        try {
            for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
                widget.onScreenClicked(scaledMouseX, scaledMouseY, button);
            }
            AbstractWidget2 clicked = null;
            for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
                if (widget.isMouseOver(scaledMouseX, scaledMouseY)
                        && isTopmostAt(widget, scaledMouseX, scaledMouseY, new AbstractWidget2[0x6ac0 & 0x112e])
                        && widget.mouseClicked(scaledMouseX, scaledMouseY, button)) {
                    clicked = widget;
                    playClickSound();
                    break;
                }
            }
            if (clicked != null) {
                // move the clicked widget to the end so it is drawn on top
                synchronized (children) {
                    // remove(indexOf) followed by add moves the widget to the end while the list's
                    // lock is held. The loop over children has already ended, so the list is not
                    // changed while being iterated.
                    children.add(children.remove(children.indexOf(clicked)));
                    return;
                }
            }
            return;
        } catch (Exception e) {}
    }

    /**
     * Draws a triangle pointing left. Its right side runs from (x + size/2, y) down to (x +
     * size/2, y + size), and its tip sits at (x - size/2, y + size/2).
     */
    public static void drawTriangleLeft(float x, float y, float size, int color) {
        applyColor(color);
        float left = x - size / 2.0F;
        float right = left + size;
        float bottom = y + size;
        ApplicationContext tessellator = ApplicationContext.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(~0x6cfb & 0x14, DefaultVertexFormats.POSITION);
        buffer.pos(right, bottom, 0.0).endVertex();
        buffer.pos(right, y, 0.0).endVertex();
        buffer.pos(left, y + (bottom - y) / 2.0F, 0.0).endVertex();
        tessellator.draw();
        resetGlState();
    }

    public static ScaleCalculator getActiveScreenScale() {
        return activeScreenScale;
    }

    /**
     * Unpacks color into four channels in the 0 to 1 range. It switches texturing and the alpha
     * test off, turns blending on with a separate blend function and a shade model, then sets the
     * colour. Each helper here that calls it ends with resetGlState.
     */
    public static void applyColor(int color) {
        float alpha = (color >> (~0x73c6 & 0x4158) & (0x69ff & ~0x6f00)) / (1350.0F * 0.18888889F);
        float red = (color >> (0x2416 & 0x970) & (0x38ff & 0x40ff)) / (1490.7692F * 0.17105263F);
        float green = (color >> (0x243b & 0xa08) & (0x30ff & ~0x7c00)) / (39.23077F * 6.5F);
        float blue = (color & (~0x2f00 & 0xfff)) / (2193.0F * 0.11627907F);
        GlStateCache.disableTexture2D();
        GlStateCache.enableBlend();
        GlStateCache.disableAlpha();
        GlStateCache.tryBlendFuncSeparate(~0x30d5 & 0x386, 0x1397 & 0x343, 0x22f & ~0x537e,
                0x401a & 0);
        GlStateCache.shadeModel(0x1f81 & 0x3d2b);
        GlStateCache.color(red, green, blue, alpha);
    }

    /**
     * Only the top-right corner is rounded: vertices go top-left, bottom-left, bottom-right, then
     * the top-right arc.
     */
    public static void drawTopRightRoundedRect(float x, float y, float width, float height, float radius, int color) {
        double right = x + width;
        double bottom = y + height;
        float alpha = (color >> (~0x72e5 & 0x1018) & (~0x800 & 0xff)) / (0.21839081F * 1167.6316F);
        float red = (color >> (0x92 & 0x1058) & (~0x6a00 & 0x20ff)) / (0.73333335F * 347.72726F);
        float green = (color >> (8 & ~0x7791) & (0x20ff & ~0x7c00)) / (0.5538462F * 460.41666F);
        float blue = (color & (0x18ff & 0xff)) / (0.011363637F * 22440.0F);
        GL11.glPushAttrib(0x500e & 0x2b90);
        GL11.glScaled(0.24 * 2.0833333333333335, 3.0 * 0.16666666666666666, 0.7294117647058823 * 0.685483870967742);
        float scaledX = x * 2.0F;
        float scaledY = y * 2.0F;
        double scaledRight = right * (0.6842105263157895 * 2.923076923076923);
        double scaledBottom = bottom * (1.7659574468085106 * 1.1325301204819278);
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.color(red, green, blue, alpha);
        GL11.glEnable(0x1b22 & ~0x74c6);
        GL11.glBegin(0x6039 & ~0x7b76);
        GL11.glVertex2d(scaledX, scaledY);
        GL11.glVertex2d(scaledX, scaledBottom);
        GL11.glVertex2d(scaledRight, scaledBottom);
        for (int angle = 0x5a & ~0x37a4; angle <= (0xbc & 0x1b5); angle += 3) {
            GL11.glVertex2d(scaledRight - radius + Math.sin(angle * (1.3846153846153846 * 2.2689280275926285)
                    / (199.28571428571428 * 0.9032258064516129)) * radius,
                    scaledY + radius
                    + Math.cos(angle * (0.08196721311475409 * 38.32743037379548) / (0.1232876712328767 * 1460.0)) * radius);
        }
        GL11.glEnd();
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(~0x74cf & 0x4b20);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GL11.glScaled(0.8732394366197183 * 2.2903225806451615, 0.5733333333333334 * 3.488372093023256,
                19.42857142857143 * 0.10294117647058823);
        GL11.glPopAttrib();
    }

    /**
     * Height counterpart of getCurrentScale: scaledHeight when the custom scale applies, height
     * otherwise.
     */
    public float getScaledHeight() {
        return GameClient2.getClient().getSettings().getDisplay().getGuiScaleMode().get()
                != ScaleMode.OFF
                && (GameClient2.getClient().getSettings().getDisplay().getGuiScaleMode().get()
                != ScaleMode.SCREENS_ONLY
                || GameClient2.getMinecraft().currentScreen != null
                && !(GameClient2.getMinecraft().currentScreen instanceof UnscaledScreen))
                ? scaledHeight : height;
    }

    /**
     * Hook chain for clicks in layout units: onMouseClicked calls the float overload of
     * mouseClicked, which calls onMouseClick. That overload is separate from the int mouseClicked
     * that dispatches to children; overriding it without super means onMouseClick is never called.
     */
    public void onMouseClicked(float mouseX, float mouseY, int button) {
        this.mouseClicked(mouseX, mouseY, button);
    }

    public void mouseClicked(float mouseX, float mouseY, int button) {
        this.onMouseClick(mouseX, mouseY, button);
    }

    public void onMouseClick(float mouseX, float mouseY, int button) {
    }

    /**
     * Stops any active shader, then runs the screen's onClose, then each child's onClose in list
     * order.
     */
    @Override
    public void onGuiClosed() {
        if (mc.entityRenderer.isShaderActive()) {
            mc.entityRenderer.stopUseShader();
        }
        onClose();
        for (AbstractWidget2 widget : (List<AbstractWidget2>) children) {
            widget.onClose();
        }
    }

    /**
     * Layers three shapes, each drawn over the previous one: a fill with radius + 1, an outline
     * with the given radius around the same box, and a second outline one unit inside it with a
     * smaller radius.
     */
    public static void drawRoundedBox(float x, float y, float width, float height, float radius, int outlineColor,
            int innerOutlineColor, int fillColor) {
        float outerRadius = radius + 1.0F;
        drawRoundedRect(x, y, width, height, outerRadius, fillColor);
        drawRoundedOutline(x, y, width, height, outerRadius - 1.0F, outlineColor);
        drawRoundedOutline(x + 1.0F, y + 1.0F, width - 2.0F, height - 2.0F, outerRadius - 1.2925532F * 1.7407408F,
                innerOutlineColor);
    }

    /**
     * Draws a filled disc. The centre is the first vertex, and the rim points follow, starting one
     * step before zero and advancing until the loop passes its fixed full-turn bound.
     */
    public static void drawCircle(double x, double y, double radius, int color) {
        applyColor(color);
        // This replaces the blend function set by applyColor; resetGlState does not change it
        // back.
        GL11.glBlendFunc(~0x5864 & 0xb22, ~0x70b8 & 0x38b);
        worldRenderer.begin(~0x6ab9 & 0xa07, DefaultVertexFormats.POSITION);
        worldRenderer.pos(x, y, 1.0).endVertex();
        double fullCircle = 18.030010011906636 * 0.3484848484848485;
        double step = fullCircle / (8.653846153846153 * 3.466666666666667);
        for (double angle = -step; angle < fullCircle; angle += step) {
            worldRenderer.pos(x + radius * Math.cos(-angle), y + radius * Math.sin(-angle),
                    2.8181818181818183 * 3.5483870967741935).endVertex();
        }
        instance.draw();
        resetGlState();
    }

    /**
     * Frames a box with a rounded top-right corner: one ring arc there, a bottom line across the
     * full width, a top line stopping radius short of the right edge, and a right line from below
     * the arc down to the bottom.
     */
    public static void drawTopRightRoundedOutline(float x, float y, float width, float height, float radius, int color) {
        drawArc(x + width - radius + 1.0F, y + radius - 1.0F, radius, radius - 1.0F,
                6.333333333333333 * 0.4736842105263158, 0x4014 & 0x32e, 0x6842 & ~0x7b6a, color);
        drawHorizontalLine(x, x + width, y + height, color);
        drawHorizontalLine(x, x + width - radius, y - 1.0F, color);
        drawVerticalLine(x + width, y + radius - 2.0F, y + height, color);
    }

    /**
     * Draws part of a ring in the current GL colour, starting at share number start of sections
     * equal shares and covering fraction of one share. Fraction 1 draws the whole share and 0.5
     * draws its first half. Each unit step of angle draws one quad between angle and angle - 1.
     */
    public static void drawPartialArc(double x, double y, double outerRadius, double innerRadius, double section,
            int sections, double fraction) {
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GL11.glEnable(~0x74de & 0x7ba8);
        // Wraps section into range as drawArc does. Example: section -2 with 8 sections gives 6.
        double start = (section + sections) % sections;
        for (double angle = 302.5531914893617 * 1.1898734177215189 / sections * start; angle
                < 0.21428571428571427 * 1680.0 / sections * (start + fraction); angle += 1.0) {
            double radians = angle * (0.35903916041026207 * 8.75) / (0.32558139534883723 * 552.8571428571428);
            double previousRadians = (angle - 1.0) * (5.277875658030853 * 0.5952380952380952) / (235.0 * 0.7659574468085106);
            double[] outerOffsets = new double[0xa86 & 0x451c];
            outerOffsets[0x61a1 & 0x24c] = Math.cos(radians) * outerRadius;
            outerOffsets[0x21 & ~0x5560] = -Math.sin(radians) * outerRadius;
            outerOffsets[0x1882 & 0x2706] = Math.cos(previousRadians) * outerRadius;
            outerOffsets[0x5693 & 0x23] = -Math.sin(previousRadians) * outerRadius;
            double[] outer = outerOffsets;
            double[] innerOffsets = new double[0xa64 & 0x1107];
            innerOffsets[0x582 & 0x2050] = Math.cos(radians) * innerRadius;
            innerOffsets[~0x2cfc & 0x859] = -Math.sin(radians) * innerRadius;
            innerOffsets[~0x7ff1 & 0x42] = Math.cos(previousRadians) * innerRadius;
            innerOffsets[0x23 & 0x4403] = -Math.sin(previousRadians) * innerRadius;
            double[] inner = innerOffsets;
            worldRenderer.begin(0x1b27 & 0x2007, DefaultVertexFormats.POSITION);
            worldRenderer.pos(x + inner[0x1282 & ~0x7e83], y + inner[0x2205 & 0x411b], 0.0).endVertex();
            worldRenderer.pos(x + inner[2 & 0x147], y + inner[3 & 0x60c3], 0.0).endVertex();
            worldRenderer.pos(x + outer[0x4992 & 0xe], y + outer[7 & 0x4563], 0.0).endVertex();
            worldRenderer.pos(x + outer[0x244 & ~0x5fe7], y + outer[0x343 & ~0x7bde], 0.0).endVertex();
            instance.draw();
        }
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0xbf0 & ~0x34df);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
    }

    /**
     * Lets code outside setWorldAndResolution supply the scale that the factor lookups read.
     */
    public static void setActiveScreenScale(ScaleCalculator scale) {
        activeScreenScale = scale;
    }

    /**
     * Draws a straight line from (x, y) to (x + deltaX, y + deltaY). Example: (10, 10) with deltas
     * (5, -3) ends at (15, 7). The line width set here stays in effect after the call, since
     * resetGlState does not touch it.
     */
    public static void drawLine(double x, double y, double deltaX, double deltaY, int color, float lineWidth) {
        double endX = x + deltaX;
        double endY = y + deltaY;
        applyColor(color);
        GL11.glLineWidth(lineWidth);
        worldRenderer.begin(0x3105 & 0x448b, DefaultVertexFormats.POSITION);
        worldRenderer.pos(x, y, 0.0).endVertex();
        worldRenderer.pos(endX, endY, 0.0).endVertex();
        instance.draw();
        resetGlState();
    }

    /**
     * Draws a quad of width by height whose texture coordinates start at (u, v) / textureSize and
     * span exactly one unit on each axis, whatever width and height are. Example: u = 0 with
     * textureSize 64 gives horizontal coordinates from 0 to 1.
     */
    public static void drawTextureRegion(ResourceLocation location, float textureSize, float u, float v, float x,
            float y, float width, float height) {
        GlStateCache.enableBlend();
        GameClient2.getMinecraft().getTextureManager().bindTexture(location);
        GL11.glBegin(0x2e17 & ~0x6eb8);
        GL11.glTexCoord2d(u / textureSize, v / textureSize);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d(u / textureSize, (v + textureSize) / textureSize);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2d((u + textureSize) / textureSize, (v + textureSize) / textureSize);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2d((u + textureSize) / textureSize, v / textureSize);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        GlStateCache.disableBlend();
    }

    public void onClose() {
    }

    /**
     * While the timer runs, copies its progress into every stored uniform each frame. Once the
     * timer stops, the uniforms keep the last value written.
     */
    public void updateBlurProgress() {
        if (timer.isRunning() && progressUniforms != null) {
            for (ShaderUniform uniform : (List<ShaderUniform>) progressUniforms) {
                uniform.set(timer.getProgress());
            }
        }
    }

    /*
     * Drawing the screen's content, under the names its screens write it by; each hands on to
     * the next.
     */
    public void renderContent(float mouseX, float mouseY) {
        this.drawContents(mouseX, mouseY);
    }

    public void drawContents(float mouseX, float mouseY) {
        this.renderScreen(mouseX, mouseY);
    }

    /**
     * Passes 0 as partialTicks into the three-argument chain, so the frame's partial tick from
     * drawScreen does not reach renderButtons.
     */
    public void renderScreen(float mouseX, float mouseY) {
        this.renderContent(mouseX, mouseY, 0);
    }

    public void renderContent(float mouseX, float mouseY, int partialTicks) {
        this.renderOverlay(mouseX, mouseY, partialTicks);
    }

    public void renderOverlay(float mouseX, float mouseY, int partialTicks) {
        this.renderButtons(mouseX, mouseY, partialTicks);
    }

    /**
     * Last step of the drawing chain, empty here. Screens draw their content by overriding it or
     * an earlier step.
     */
    public void renderButtons(float mouseX, float mouseY, int partialTicks) {
    }

    /**
     * Only the bottom-right corner is rounded: top-left and bottom-left vertices, then the
     * bottom-right arc, then the top-right vertex.
     */
    public static void drawBottomRightRoundedRect(float x, float y, float width, float height, float radius, int color) {
        double right = x + width;
        double bottom = y + height;
        float alpha = (color >> (0x20dc & 0x481a) & (0xaff & 0x15ff)) / (2.0952382F * 121.70454F);
        float red = (color >> (~0x7de5 & 0x20b4) & (~0x6a00 & 0x8ff)) / (1423.75F * 0.17910448F);
        float green = (color >> (0x290a & ~0x7957) & (0x1ff & ~0x5b00)) / (1.3787879F * 184.94505F);
        float blue = (color & (0x11ff & 0x22ff)) / (1.0329671F * 246.8617F);
        GL11.glPushAttrib(0x5a4 & 0x4242);
        GL11.glScaled(2.5135135135135136 * 0.1989247311827957, 0.25 * 2.0, 0.125 * 4.0);
        float scaledX = x * 2.0F;
        float scaledY = y * 2.0F;
        double scaledRight = right * (2.08955223880597 * 0.9571428571428572);
        double scaledBottom = bottom * (2.76056338028169 * 0.7244897959183674);
        GlStateCache.enableBlend();
        GlStateCache.disableTexture2D();
        GlStateCache.color(red, green, blue, alpha);
        GL11.glEnable(0xb70 & ~0x74df);
        GL11.glBegin(~0x7ff6 & 0x889);
        GL11.glVertex2d(scaledX, scaledY);
        GL11.glVertex2d(scaledX, scaledBottom);
        for (int angle = 0x488 & 0x3900; angle <= (0x407e & 0x85a); angle += 3) {
            GL11.glVertex2d(scaledRight - radius + Math.sin(angle * (1.0120481927710843 * 3.104192741047058)
                    / (202.7848101265823 * 0.8876404494382022)) * radius,
                    scaledBottom - radius + Math.cos(angle * (0.08791208791208792 * 35.735616434583896)
                    / (247.9245283018868 * 0.726027397260274)) * radius);
        }
        GL11.glVertex2d(scaledRight, scaledY);
        GL11.glEnd();
        GlStateCache.enableTexture2D();
        GlStateCache.disableBlend();
        GL11.glDisable(0xba2 & ~0x649e);
        GlStateCache.disableBlend();
        GlStateCache.enableTexture2D();
        GL11.glScaled(0.3333333333333333 * 6.0, 1.6428571428571428 * 1.2173913043478262,
                1.3478260869565217 * 1.4838709677419355);
        GL11.glPopAttrib();
    }

    /*
     * The names other classes call these helpers by.
     */
    public static void drawTexture(ResourceLocation location, float size, float x, float y) {
        // Another name for drawImage, taking the same arguments.
        drawImage(location, size, x, y);
    }

    /** A thin filled strip, such as the separator under a dialog's title. */
    public static void drawInsetBox(float x, float y, float width, float height, int color) {
        drawFilledRect(x, y, width, height, color);
    }

    /** The title band along the top of a box, rounded at its upper corners. */
    public static void drawGlowBox(float x, float y, float width, float height, float radius, int color) {
        drawTopRoundedRect(x, y, width, height, radius, color);
    }

    /** The rounded frame of a box. */
    public static void drawBorderedBox(float x, float y, float width, float height, float radius, int color) {
        drawRoundedOutline(x, y, width, height, radius, color);
    }

    /** The rounded fill of a box. */
    public static void drawSoftBox(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /** A rounded box filled with one colour and framed with another. */
    public static void drawShadowBox(double x, double y, double width, double height, float radius, int outlineColor,
            int fillColor) {
        drawRoundedRect((float) x, (float) y, (float) width, (float) height, radius, fillColor);
        drawRoundedOutline((float) x, (float) y, (float) width, (float) height, radius, outlineColor);
    }

    /** drawPartialArc with the drawn share given as progress out of sections. */
    public static void drawProgressArc(double x, double y, double outerRadius, double innerRadius, double section,
            int sections, double progress) {
        drawPartialArc(x, y, outerRadius, innerRadius, section, sections, progress);
    }

    /**
     * Returns the active screen scale object, the same value as getActiveScreenScale.
     */
    public static ScaleCalculator getAnimationProgress() {
        return getActiveScreenScale();
    }

    /**
     * Returns getGuiScaleFactor(), including its settings check.
     */
    public static float getGuiGuiScaleFactorPlaceholder() {
        return getGuiScaleFactor();
    }

    public float getScaledHeightOverride() {
        return getScaledHeight();
    }

    /**
     * Returns the value of getScaledHeight, a height.
     */
    public float getScaledWidthFactor() {
        return getScaledHeight();
    }

    /** Acknowledges a handled click with the click sound. */
    public static void sendPeriodicUpdate() {
        playClickSound();
    }

    /*
     * The drawing steps above in the forms other callers write them: a box or frame with only the
     * flagged corners rounded (drawRoundedRect and drawRoundedOutline, and drawTexture,
     * drawTexturedRect and drawLine in that form), a layered box, a line of a given thickness and
     * a ring between two angles in the current colour.
     */
    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawSelectiveRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void drawRoundedOutline(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawSelectiveRoundedOutline(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void drawTexture(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void drawTexturedRect(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void drawLine(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawRoundedOutline(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void drawLayeredBox(float x, float y, float width, float height, float radius, int outlineColor,
            int innerOutlineColor, int fillColor) {
        drawRoundedBox(x, y, width, height, radius, outlineColor, innerOutlineColor, fillColor);
    }

    /** A horizontal line of the given thickness. */
    public static void drawHorizontalLine(float x, float y, float width, float thickness, int color) {
        drawFilledRect(x, y, width, thickness, color);
    }

    /** A rounded box filled with one colour, as the list and labelled widgets draw their backgrounds. */
    public static void drawRadialBlob(float x, float y, float width, float height, float radius, int color) {
        drawRoundedRect(x, y, width, height, radius, color);
    }

    /** The title band along the top of a box (drawGlowBox). */
    public static void drawGlow(float x, float y, float width, float height, float radius, int color) {
        drawGlowBox(x, y, width, height, radius, color);
    }

    public static void drawArc(double x, double y, double outerRadius, double innerRadius, double startAngle,
            double endAngle) {
        // Six-argument form that forwards to drawRing, drawing between two angles in the current
        // colour. The eight-argument drawArc draws section shares in a given colour instead.
        drawRing(x, y, outerRadius, innerRadius, startAngle, endAngle);
    }

    /** The footer band along the bottom of a box, rounded at its lower corners. */
    public static void drawFrame(float x, float y, float width, float height, float radius, int color) {
        drawSelectiveRoundedRect(x, y, width, height, radius, color, false, false, true, true);
    }

    /** The rounded frame of a box (drawRoundedOutline). */
    public static void drawBevel(float x, float y, float width, float height, float radius, int color) {
        drawRoundedOutline(x, y, width, height, radius, color);
    }

    /** A text box: a rounded fill with an outer and an inner frame (drawRoundedBox). */
    public static void drawInputBox(float x, float y, float width, float height, float radius, int outlineColor,
            int innerOutlineColor, int fillColor) {
        drawRoundedBox(x, y, width, height, radius, outlineColor, innerOutlineColor, fillColor);
    }

    /** A texture stretched over the box (drawScaledImage). */
    public static void drawTextureFrame(ResourceLocation location, float x, float y, float width, float height) {
        drawScaledImage(location, x, y, width, height);
    }

    /**
     * Limits drawing to the box from left, top to right, bottom in GUI units on a screen of
     * screenWidth by screenHeight GUI units; the scissor test must be enabled by the caller.
     */
    /** The scissor box (drawTexturedRectScaled), under the name the clipped list calls it by. */
    public static void drawScrollPanel(int left, int top, int right, int bottom, float screenWidth, int screenHeight) {
        drawTexturedRectScaled(left, top, right, bottom, screenWidth, screenHeight);
    }

    /**
     * The scale factors are the window size divided by the GUI size. Example: a 1920 by 1080
     * window over a 960 by 540 screen gives 2 on both axes, and the box from 10, 20 to 110, 70
     * becomes glScissor(20, 940, 200, 100).
     */
    public static void drawTexturedRectScaled(int left, int top, int right, int bottom, float screenWidth,
            float screenHeight) {
        double scaleX = org.lwjgl.opengl.Display.getWidth() / (double) screenWidth;
        double scaleY = org.lwjgl.opengl.Display.getHeight() / (double) screenHeight;
        // The window's y axis runs upwards from its bottom edge.
        GL11.glScissor((int) (left * scaleX), (int) ((screenHeight - bottom) * scaleY),
                (int) ((right - left) * scaleX), (int) ((bottom - top) * scaleY));
    }
}
