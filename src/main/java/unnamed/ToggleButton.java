package unnamed;

public class ToggleButton extends LabelWidget2 {

    public Icon icon;
    public TaskResultCallable tooltip;
    public TabType kind;

    public ToggleButton(TabType kind, AbstractWidget2 parent) {
        super(parent, kind.toString().toUpperCase());
        this.kind = kind;
        // Both colours are 0x4F94FC, alpha 0x80 versus 0xFF.
        this.colors = new ColorBlend(0xE14F9CFD & 0x844FD6FC, ~0x306B03 & ~0xB00902);
        // onHover draws the button verticalOffset wide (its label's width and padding, as the label
        // measures it) and width high (14, as drawCentered sizes it)
        float labelWidth = this.slowDown;
        this.setBounds(0.0F, 0.0F, 163.33333f * 0.08571429f, 163.33333f * 0.08571429f);
        this.verticalOffset = labelWidth;
    }

    /** The width the button draws with, which the tab row steps by. */
    @Override
    public float getWidth() {
        return this.verticalOffset;
    }

    /** On the button as it is drawn: verticalOffset wide and width high. */
    @Override
    public boolean contains2(float x, float y) {
        return x > this.x && x < this.x + this.verticalOffset && y > this.y && y < this.y + this.width;
    }

    /** Marks the selected tab; an active tab is drawn highlighted. */
    public void setActive(boolean active) {
        this.enabled = active;
    }

    public TabType getKind() {
        return this.kind;
    }

    @Override
    public void drawCentered(float mouseX, float mouseY) {
        // Scale factor works out to 14.
        super.drawScaled(mouseX, mouseY, this.verticalOffset, 163.33333f * 0.08571429f);
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean focused) {
        // Box depth 4; grey 0xA2A2A2 fill with alpha 0x20 when disabled and unhovered, else 0x60.
        AbstractOverlayScreen.drawLayeredBox(this.x, this.y, this.verticalOffset, this.width, 3.6666667f * 1.0909091f, (576 & 16650), !this.enabled && !containsPoint(mouseX, mouseY) ? (0x20F2A3A2 & 0x2EAAAABB) : (0x60AAFAB2 & 0xE2F3A3AA), this.colors.mix(!(!this.enabled && (!focused || !containsPoint(mouseX, mouseY)))));
        float lineHeight = this.fontRenderer.getLineHeight();
        // Shadow goes first, shifted 1 right and 1 down, so the next call draws the text over it.
        this.fontRenderer.drawText(this.text, this.x + (this.verticalOffset / 2.0f) + 1.0f, ((this.y + (this.width / 2.0f)) - lineHeight) + 1.0f - this.textOffset, (0x228892A1 & 0x24604150));
        // Alpha 0xAF when disabled and not both hovered and focused, otherwise opaque white.
        this.fontRenderer.drawText(this.text, this.x + (this.verticalOffset / 2.0f), (this.y + (this.width / 2.0f)) - lineHeight - this.textOffset, !this.enabled && (!containsPoint(mouseX, mouseY) || !focused) ? (0xEFFFFFFF & 0xAFFFFFFF) : (~0 & ~0));
    }

}
