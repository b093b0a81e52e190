package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * A one-line text input of the widget tree (search boxes, the login form, the waypoint editor):
 * a box in the fill colour with the outline colour, the typed text or, while empty, the hint in
 * grey. A click inside focuses it; typed characters are added, backspace removes the last one.
 * A secure field shows one '*' per character.
 */
public class SearchField extends AbstractWidget2 {

    public ResourcePath icon;
    public FontRenderer fontRenderer;
    public String hint;
    public int fillColor;
    public int outlineColor;
    public String text = "";
    public boolean focused;
    public boolean secure;

    public SearchField(AbstractWidget2 parent, ResourcePath icon, FontRenderer fontRenderer, String hint, int fillColor, int outlineColor) {
        super(parent);
        this.icon = icon;
        this.fontRenderer = fontRenderer;
        this.hint = hint;
        this.fillColor = fillColor;
        this.outlineColor = outlineColor;
    }

    public SearchField(AbstractWidget2 parent, FontRenderer fontRenderer, String hint, int fillColor, int outlineColor) {
        this(parent, null, fontRenderer, hint, fillColor, outlineColor);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String text) {
        this.setText(text);
    }

    public String getSearchText() {
        return this.text;
    }

    /**
     * Whether the field is active (has the focus), as the mod menu's search asks it: an inactive
     * search field is activated by a typed key and given it; an active one already has it.
     */
    public boolean isEmpty() {
        return this.focused;
    }

    public boolean isFocused() {
        return this.focused;
    }

    /** Whether the field takes typed keys, that is, has the focus. */
    public boolean isEnabled() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setActive(boolean active) {
        this.focused = active;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    /** Places the field: left, top, width and height. */
    public void drawBox(float x, float y, float width, float height) {
        this.setBounds(x, y, width, height);
    }

    public boolean contains(float x, float y) {
        return this.contains2(x, y);
    }

    public boolean isHit(float x, float y) {
        return this.contains2(x, y);
    }

    /** A click focuses the field when it lands inside and takes the focus away otherwise. */
    public boolean clickAt(float x, float y, int button) {
        this.focused = this.contains2(x, y);
        return this.focused;
    }

    /** A click elsewhere on the screen takes the focus away (each click reaches the panel's fields through acceptsHit). */
    @Override
    public boolean acceptsHit(float x, float y, int button) {
        this.focused = this.focused && this.contains2(x, y);
        return super.acceptsHit(x, y, button);
    }

    @Override
    public boolean handleClick(float x, float y, int button) {
        return this.clickAt(x, y, button) || super.handleClick(x, y, button);
    }

    @Override
    public void onKey(char typedChar, int keyCode) {
        if (!this.focused) {
            return;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            if (!this.text.isEmpty()) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
        } else if (keyCode == Keyboard.KEY_ESCAPE || keyCode == Keyboard.KEY_RETURN) {
            this.focused = false;
        } else if (typedChar >= ' ' && typedChar != 127) {
            this.text = this.text + typedChar;
        }
    }

    /** The text as shown: stars for a secure field. */
    public String getShownText() {
        return this.secure ? "*".repeat(this.text.length()) : this.text;
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean over) {
        float right = this.left + this.width;
        float bottom = this.top + this.maxWidth;
        BaseScreen.drawRect(this.left, this.top, right, bottom, this.outlineColor);
        BaseScreen.drawRect(this.left + 1.0F, this.top + 1.0F, right - 1.0F, bottom - 1.0F, this.fillColor);
        FontRenderer font = this.fontRenderer != null ? this.fontRenderer : FontRenderer.getInstance();
        float textY = this.top + (this.maxWidth - font.FONT_HEIGHT) / 2.0F;
        if (this.text.isEmpty() && !this.focused) {
            font.drawString(this.hint, this.left + 4.0F, textY, 0xFF808080);
        } else {
            String shown = font.trimToWidth(this.getShownText(), (int) (this.width - 8.0F));
            font.drawString(this.focused ? shown + "_" : shown, this.left + 4.0F, textY, 0xFFFFFFFF);
        }
    }
}
