package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * A one-line text field of the game's screens: typed characters go in at the cursor while it has
 * the focus; backspace, delete, the arrows, home and end edit and move. It draws a dark box with
 * a grey border, the text and a blinking cursor.
 */
public class SearchBox extends GuiRenderer {

    public int id;
    public FontRenderer2 font;
    public int x;
    public int y;
    public int width;
    public int height;
    public String text = "";
    public int maxLength = 32;
    public int cursorPosition;
    public int cursorCounter;
    public boolean focused;
    public boolean enabled = true;

    public SearchBox(int id, FontRenderer2 font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        this.cursorPosition = this.text.length();
    }

    public void clear() {
        this.setText("");
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (this.text.length() > maxLength) {
            this.setText(this.text);
        }
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** Advances the cursor's blink; called each tick. */
    public void updateCursorCounter() {
        ++this.cursorCounter;
    }

    public void reset() {
        this.updateCursorCounter();
    }

    /** A click inside gives the focus, outside takes it. */
    public void mouseClicked(int mouseX, int mouseY, int button) {
        this.focused = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    /** Edits the text with the key; whether the field used it. */
    public boolean keyTyped(char typedChar, int keyCode) {
        if (!this.focused || !this.enabled) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            if (this.cursorPosition > 0) {
                this.text = this.text.substring(0, this.cursorPosition - 1) + this.text.substring(this.cursorPosition);
                --this.cursorPosition;
            }
        } else if (keyCode == Keyboard.KEY_DELETE) {
            if (this.cursorPosition < this.text.length()) {
                this.text = this.text.substring(0, this.cursorPosition) + this.text.substring(this.cursorPosition + 1);
            }
        } else if (keyCode == Keyboard.KEY_LEFT) {
            this.cursorPosition = Math.max(0, this.cursorPosition - 1);
        } else if (keyCode == Keyboard.KEY_RIGHT) {
            this.cursorPosition = Math.min(this.text.length(), this.cursorPosition + 1);
        } else if (keyCode == Keyboard.KEY_HOME) {
            this.cursorPosition = 0;
        } else if (keyCode == Keyboard.KEY_END) {
            this.cursorPosition = this.text.length();
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (this.text.length() >= this.maxLength) {
                return true;
            }
            this.text = this.text.substring(0, this.cursorPosition) + typedChar + this.text.substring(this.cursorPosition);
            ++this.cursorPosition;
        } else {
            return false;
        }
        return true;
    }

    public boolean charTyped(char typedChar, int keyCode) {
        return this.keyTyped(typedChar, keyCode);
    }

    public void drawTextBox() {
        GuiRenderer.drawColoredRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, 0xFFA0A0A0);
        GuiRenderer.drawColoredRect(this.x, this.y, this.x + this.width, this.y + this.height, 0xFF000000);
        int color = this.enabled ? 0xE0E0E0 : 0x707070;
        int textX = this.x + 4;
        int textY = this.y + (this.height - 8) / 2;
        String shown = this.font.trimToWidth(this.text, this.width - 8);
        this.font.drawStringWithShadow(shown, textX, textY, color);
        if (this.focused && this.cursorCounter / 6 % 2 == 0 && this.cursorPosition <= shown.length()) {
            int cursorX = textX + this.font.getStringWidth(shown.substring(0, this.cursorPosition));
            GuiRenderer.drawColoredRect(cursorX, textY - 1, cursorX + 1, textY + 1 + this.font.FONT_HEIGHT, 0xFFD0D0D0);
        }
    }

    public void draw() {
        this.drawTextBox();
    }

    public void update() {
        this.drawTextBox();
    }

    public void onClose() {
        this.focused = false;
    }
}
