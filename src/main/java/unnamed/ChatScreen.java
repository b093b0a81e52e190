/*
 * Lets the user edit one settings entry, keyed by defaultText, in a text box. initGui fills the
 * box from that entry's current name and adds a confirm button (id 0) and a cancel button (id 1).
 * Typing hides the confirm button while the trimmed text is empty. actionPerformed then either
 * stores the trimmed text under the key or only returns to the parent screen. Key repeat is
 * switched on in initGui and off again in onGuiClosed.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class ChatScreen extends BaseScreen {
    public ScreenLayout layout;
    public SearchBox inputBox;
    public String defaultText;
    public MessageSender sender;
    public ParticleApi client;
    public BaseScreen parent;
    public ScreenOverlay overlay;
    /** The screen's button list under the name this screen reads it by. */
    public java.util.List chatLog = this.buttons;

    public ChatScreen(BaseScreen gui, String s) {
        this.parent = gui;
        this.defaultText = s;
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Hidden buttons are ignored, so confirming while the text is blank stores nothing.
        if (button.visible)
            if (button.id == 1) {
                EventManager.display(parent);
            } else if (button.id == 0) {
                EventManager.getSettings().setValue(defaultText, inputBox.getText().trim());
                EventManager.display(parent);
            }
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        // Clearing first stops a repeated initGui from stacking duplicate buttons. The confirm
        // button must stay at index 0 because keyTyped reads it from there.
        chatLog.clear();
        chatLog.add(new GuiButton(0, width / 2 - 100,
                height / 4 + 96 + 12, LocalizationHolder.format(StringTable5.strings[517], new Object[0])));
        chatLog.add(new GuiButton(1, width / 2 - 100,
                height / 4 + 120 + 12, LocalizationHolder.format(Messages.STRINGS[421], new Object[0])));
        String s = EventManager.getSettings().getObject(defaultText).getName();
        inputBox = new SearchBox(2, font, width / 2 - 100, 60, 200, 20);
        inputBox.setFocused(true);
        inputBox.setText(s);
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void updateScreen() {
        inputBox.updateCursorCounter();
    }

    /**
     * Args : x, y, mouse button
     */
    @Override
    public void mouseClicked(int i, int j, int l) {
        super.mouseClicked(i, j, l);
        inputBox.mouseClicked(i, j, l);
    }

    /**
     * Fired when a key is typed; Enter submits the first button.
     */
    @Override
    public void keyTyped(char c, int i) {
        inputBox.keyTyped(c, i);
        ((GuiButton) chatLog.get(0)).visible = inputBox.getText().trim().length() > 0 ? true : false;
        // 28 and 156 are LWJGL's key codes for the main Enter key and the keypad Enter key.
        if (i == 28 || i == 156) {
            actionPerformed((GuiButton) chatLog.get(0));
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int i, int j, float f) {
        drawDefaultBackground();
        drawCenteredText(font, LocalizationHolder.format(StringTable5.strings[518], new Object[0]), width / 2, 20, 16777215);
        drawText(font, LocalizationHolder.format(StringTable5.strings[519], new Object[0]), width / 2 - 100, 47, 10526880);
        inputBox.drawTextBox();
        // Called last so the buttons are drawn over the background and the text box.
        super.drawScreen(i, j, f);
    }
}
