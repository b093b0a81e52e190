package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The screen of a player lying in a bed (the client's play handler opens it when the server puts its
 * player in one): the chat line stays usable, and the leave-bed button (or Esc) asks the server to wake
 * the player (the entity action STOP_SLEEPING). The server's wake-up closes it.
 */
public class SleepScreen extends ChatInputScreen {
    public SleepScreen() {
        super("");
    }

    @Override
    public void initGui() {
        super.initGui();
        this.buttons.clear();
        this.buttons.add(new GuiButton(1, this.width / 2 - 100, this.height - 40, LocalizationHolder.format(StringTable.strings[368], new Object[0])));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 1) {
            this.wakeUp();
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.wakeUp();
        } else if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            String line = this.inputBox.getText().trim();
            if (!line.isEmpty()) {
                this.mc.player.sendChatMessage(line);
            }
            this.inputBox.setText("");
        } else {
            this.inputBox.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.drawText(mouseX, mouseY, partialTicks);
    }

    /** Asks the server to get the player out of the bed; the screen stays until the server says it woke. */
    public void wakeUp() {
        this.mc.player.connection.sendPacket(new SimplePacket(this.mc.player, PacketAction.STOP_SLEEPING));
    }
}
