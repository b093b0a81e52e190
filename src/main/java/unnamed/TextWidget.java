/*
 * Clickable text label. It sizes itself from the width of its text and draws a rounded box. It
 * then draws the text twice, first as a faint shadow and then in white. Text passed to the
 * constructor or to setText is cleaned with the same replace-then-trim step. The text field is
 * public, so writing it directly skips that cleaning. The box colour comes from colorBlend and
 * depends on the disabled flag and on mouse input.
 */
package unnamed;

import unnamed.AbstractWidget2;

public class TextWidget extends AbstractWidget2 {

    public String text;
    public FontRenderer fontRenderer;

    public ColorBlend colorBlend = new ColorBlend(0xFF5788D2, 0xFF4F94FC);

    public boolean disabled;

    public TextWidget(AbstractWidget2 parent, String text) {
        // Uses the font from SizeRegistry.getTallBox() when none is given.
        this(parent, text, SizeRegistry.getTallBox());
    }

    public String getText() {return text;}

    public void setText(String text) {
        this.text = text.replace(StringHolder.STRINGS[5], StringHolder.STRINGS[81]).trim();
    }

    public void layoutText(float x, float y) {
        // Both constants come to about 16. The width is the text width plus 16, and the height is
        // 16. This reads fontRenderer, so it must run after the constructor has set it.
        super.setBounds(x, y, fontRenderer.getWidth(text) + 8.827586F * 1.8125F, 22.237288F * 0.7195122F);
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDispose() {

    }

    @Override
    public void keyTyped(char x, int y) {

    }

    @Override
    public void render(float mouseX, float mouseY, boolean mouseButton) {
        // highlighted while flagged, or while pressed with the cursor over the widget
        RenderUtil.drawRoundedRect(left, top, width, maxWidth, 1.4634147F * 2.7333333F, 0x60A2A2A2, 0x60A2A2A2,
                colorBlend.mix(disabled || mouseButton && isMouseOver(mouseX, mouseY)));
        float v1 = fontRenderer.getHeight();
        // The shadow pass is shifted 1 to the right with a faint colour. The next line draws the
        // text in white (-1), 1 higher, so the shadow shows below and to the right.
        fontRenderer.render(text, left + width / 2.0F + 1.0F, top + maxWidth / 2.0F - v1, 0x20000000);
        fontRenderer.render(text, left + width / 2.0F, top + maxWidth / 2.0F - v1 - 1.0F, -1);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public TextWidget(AbstractWidget2 parent, String text, FontRenderer renderer) {
        super(parent);

        this.text = text.replace(StringHolder.STRINGS[5], StringHolder.STRINGS[81]).trim();
        fontRenderer = renderer;
    }
}
