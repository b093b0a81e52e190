/*
 * A button drawn as a rounded rectangle with centred text over a one-pixel-offset shadow copy.
 * Fill and line colour switch to their highlighted form when the mouse is over it or
 * shouldDrawDropShadow is set. Tick counts ticks, which blink a suffix after the text while the
 * button is both enabled and flagged. Text may pass through a replace-and-trim step when set.
 */
package unnamed;

public class TextButton extends AbstractWidget2 {

    public Animator animator;
    public ColorBlend lineRenderer;
    public FontRenderer rendererBuilder;
    public int animationTimer;
    public boolean enabled;
    public boolean shouldDrawDropShadow = false;
    public String text;
    public Icon icon;
    public Tooltip tooltip;
    public float textOffsetY = 0;
    /**
     * ARGB, an opaque light grey.
     */
    public int textColor = 0xffbec3bd;

    public TextButton(AbstractWidget2 parent, String text) {
        this(parent, text, Fonts.defaultFont);
    }

    public TextButton(AbstractWidget2 parent, String text, FontRenderer rendererBuilder, boolean hasAction) {
        super(parent);
        // Here the replace-and-trim runs when hasAction is true. In setText(String, boolean) it
        // runs when the flag is false.
        this.text = hasAction ? text.replace(StringPool.values[5], StringPool.values[81]).trim() : text;
        this.rendererBuilder = rendererBuilder;
        // The default line colour blends between a translucent and an opaque blue.
        lineRenderer = new ColorBlend(0x805788d2, 0xff4f94fc);
    }

    public TextButton(AbstractWidget2 parent, String text, FontRenderer rendererBuilder) {
        this(parent, text, rendererBuilder, true);
    }

    /** A button whose text has the colour given (the friends status menu's statuses). */
    public TextButton(AbstractWidget2 parent, String text, int textColor) {
        this(parent, text);
        this.textColor = textColor;
    }

    public void setText(String text) {
        // With false, the text is replaced and trimmed.
        setText(text, false);
    }

    public void setLineRenderer(ColorBlend lineRenderer) {
        this.lineRenderer = lineRenderer;
    }

    /** The line colour under the name the file browser sets it by. */
    public void setSprite(ColorBlend lineRenderer) {
        this.setLineRenderer(lineRenderer);
    }

    public void setText(String text, boolean hasAction) {
        this.text = !hasAction ? text.replace(StringPool.values[5], StringPool.values[81]).trim() : text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    @Override
    public void tick() {
        animationTimer += 1;
    }

    @Override
    public void render(float mouseX, float mouseY, boolean hovering) {
        // maxWidth is passed as the rectangle's height, and the corner radius is 4 (3.2 × 1.25).
        // Fill alpha rises from 0x20 to 0x60 when highlighted.
        RenderUtil.drawRoundedRect(left, top, width, maxWidth, 3.2F * 1.25F,
                0,
                (shouldDrawDropShadow || (hovering && isHovered(mouseX, mouseY))) ? 0x60a2a2a2 : 0x20a2a2a2, lineRenderer.get(shouldDrawDropShadow || (hovering && isHovered(mouseX, mouseY))));
        // Text is centred on the width of text alone, so the blinking suffix never shifts it
        // sideways.
        float height = rendererBuilder.getHeight();
        // the suffix alternates every 6 ticks while enabled and selected
        rendererBuilder.drawString(text + (enabled && shouldDrawDropShadow && animationTimer / 6 % 0x002 == 0 ? StringPool.values[788] : StringPool.values[5]),
                left + width / 2.0F + 1.0F - rendererBuilder.getWidth(text) / 2.0F,
                top + maxWidth / 2.0F - height + 1.0F + textOffsetY, 0x20000000);
        // The main text is drawn second, over the shadow drawn one pixel right and down. The
        // suffix shows on ticks 0 to 5 and 12 to 17, and is absent on ticks 6 to 11.
        rendererBuilder.drawString(text + (enabled && shouldDrawDropShadow && animationTimer / 6 % 0x002 == 0 ? StringPool.values[788] : StringPool.values[5]),
                left + width / 2.0F - rendererBuilder.getWidth(text) / 2.0F,
                top + maxWidth / 2.0F - height + textOffsetY, textColor);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) { }

    @Override
    public void onOpen() { }

    @Override
    public void onClose() { }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean shouldDrawDropShadow() {
        return shouldDrawDropShadow;
    }

    public void setShouldDrawDropShadow(boolean shouldDrawDropShadow) {
        this.shouldDrawDropShadow = shouldDrawDropShadow;
    }

    public void setTextOffsetY(float textOffsetY) {
        this.textOffsetY = textOffsetY;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Whether the point lies on the widget (isMouseOver under the name its callers use). */
    public boolean isHovered(float mouseX, float mouseY) {
        // Delegates to isMouseOver unchanged.
        return this.isMouseOver(mouseX, mouseY);
    }
}
