package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The chat line the player types in a world (the chat and command keys open it): Enter sends the
 * line to the server (a command is a line that starts with a slash), Esc closes it unsent.
 */
public class ChatInputScreen extends BaseScreen {
    public String defaultText;
    public SearchBox inputBox;

    public ChatInputScreen(String defaultText) {
        this.defaultText = defaultText;
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        this.inputBox = new SearchBox(0, this.mc.fontRenderer, 4, this.height - 12, this.width - 4, 12);
        this.inputBox.setMaxLength(100);
        this.inputBox.setFocused(true);
        this.inputBox.setText(this.defaultText);
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void updateScreen() {
        this.inputBox.updateCursorCounter();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(null);
        } else if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            String line = this.inputBox.getText().trim();
            if (!line.isEmpty()) {
                this.mc.player.sendChatMessage(line);
            }
            this.mc.displayGuiScreen(null);
        } else {
            this.inputBox.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawRect(2, this.height - 14, this.width - 2, this.height - 2, 0x80000000);
        this.inputBox.drawTextBox();
    }
}
