package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The add/edit-server screen of the multiplayer screen: the entry's name and address (the address
 * checked by HostnameValidator); Done writes both into the entry and answers the screen it came
 * from through updateState (true), Cancel answers false.
 */
public class ChatGui extends BaseScreen {
    public BaseScreen parentScreen;
    public Payload server;
    public SearchBox nameField;
    public SearchBox addressField;
    public HostnameValidator validator = new HostnameValidator(this);

    public ChatGui(BaseScreen parentScreen, Payload server) {
        this.parentScreen = parentScreen;
        this.server = server;
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        this.buttonList.clear();
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 18, TextHelper.format("addServer.add", new Object[0])));
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + 18, TextHelper.format("gui.cancel", new Object[0])));
        this.nameField = new SearchBox(0, this.fontRenderer, this.width / 2 - 100, 66, 200, 20);
        this.nameField.setFocused(true);
        this.nameField.setText(this.server.title == null ? "" : this.server.title);
        this.addressField = new SearchBox(1, this.fontRenderer, this.width / 2 - 100, 106, 200, 20);
        this.addressField.setMaxLength(128);
        this.addressField.setText(this.server.text == null ? "" : this.server.text);
        this.updateDone();
    }

    public void updateDone() {
        String address = this.addressField.getText();
        ((GuiButton) this.buttonList.get(0)).active = address.length() > 0 && address.split(":").length > 0
                && this.validator.apply(address) && this.nameField.getText().length() > 0;
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void updateScreen() {
        this.nameField.update();
        this.addressField.update();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (!button.active) {
            return;
        }
        if (button.id == 1) {
            this.parentScreen.updateState(false, 0);
        } else if (button.id == 0) {
            this.server.title = this.nameField.getText();
            this.server.text = this.addressField.getText();
            this.parentScreen.updateState(true, 0);
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        this.nameField.keyTyped(typedChar, keyCode);
        this.addressField.keyTyped(typedChar, keyCode);
        if (keyCode == Keyboard.KEY_TAB) {
            this.nameField.setFocused(!this.nameField.isFocused());
            this.addressField.setFocused(!this.addressField.isFocused());
        }
        if (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER) {
            this.actionPerformed((GuiButton) this.buttonList.get(0));
        }
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.parentScreen.updateState(false, 0);
        }
        this.updateDone();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        this.nameField.mouseClicked(mouseX, mouseY, button);
        this.addressField.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, TextHelper.format("addServer.title", new Object[0]), this.width / 2, 17, 16777215);
        this.drawString(this.fontRenderer, TextHelper.format("addServer.enterName", new Object[0]), this.width / 2 - 100, 53, 10526880);
        this.drawString(this.fontRenderer, TextHelper.format("addServer.enterIp", new Object[0]), this.width / 2 - 100, 94, 10526880);
        this.nameField.draw();
        this.addressField.draw();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
