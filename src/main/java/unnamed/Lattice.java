package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The widget of a KeyBindingSetting: shows the bound key with its modifiers; a click makes it wait
 * for the next key, which it binds together with the modifiers then held (Escape unbinds).
 */
public class Lattice extends NamedWidget {
    public KeyBindingSetting setting;
    public boolean listening;

    public Lattice(KeyBindingSetting setting, AbstractWidget2 parent) {
        super(setting, parent);
        this.setting = setting;
        this.handleClick((mouseX, mouseY, button) -> {
            this.listening = !this.listening;
            return true;
        });
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getMaxWidth() {
        return 14.0f;
    }

    @Override
    public void renderAt(float mouseX, float mouseY, float width) {
        super.renderAt(mouseX, mouseY, width);
    }

    /** The binding as text, e.g. "CTRL+SHIFT+F". */
    public String getKeyText() {
        KeyCombination value = this.setting.getValue();
        int code = value.getValue() == null ? 0 : value.getValue();
        String text = code == 0 ? "NONE" : Keyboard.getKeyName(code);
        if (value.getShift()) {
            text = "SHIFT+" + text;
        }
        if (value.getAlt()) {
            text = "ALT+" + text;
        }
        if (value.getControl()) {
            text = "CTRL+" + text;
        }
        return text;
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered) {
        AbstractScreen.drawRoundedRect(this.x, this.y + 2.0f, 60.0f, 10.0f, 5.0f, hovered && this.contains2(mouseX, mouseY) ? 0x40E2E2E2 : 0x20E2E2E2, true, true, true, true);
        SizeRegistry.getCornerLayout().drawText(this.listening ? "> ... <" : this.getKeyText(), this.x + 4.0f, this.y + 3.0f, 0xFFFFFFFF);
    }

    @Override
    public void keyTyped(char character, int keyCode) {
        if (!this.listening) {
            return;
        }
        // A modifier alone does not end the capture; it is taken with the key that follows.
        if (keyCode == Keyboard.KEY_LSHIFT || keyCode == Keyboard.KEY_LCONTROL || keyCode == Keyboard.KEY_LMENU) {
            return;
        }
        this.listening = false;
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.setting.setKey(0, false, false, false);
        } else {
            this.setting.setKey(keyCode, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT), Keyboard.isKeyDown(Keyboard.KEY_LMENU), Keyboard.isKeyDown(Keyboard.KEY_LCONTROL));
        }
    }
}
