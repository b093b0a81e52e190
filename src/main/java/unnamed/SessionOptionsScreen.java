package unnamed;

/**
 * The pause menu's open-to-LAN screen: pick the game mode and whether commands are allowed for the
 * players who join, then start the integrated server on a port of this machine. The player is told
 * the port, or that it failed.
 */
public class SessionOptionsScreen extends BaseScreen {
    public BaseScreen parent;
    public GameType gameType = GameType.SURVIVAL;
    public boolean allowCommands;
    public GuiButton modeButton;
    public GuiButton commandsButton;

    public SessionOptionsScreen(BaseScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initWidgets() {
        this.buttons.clear();
        this.buttons.add(new GuiButton(101, this.width / 2 - 155, this.height - 28, 150, 20, "Start LAN World"));
        this.buttons.add(new GuiButton(102, this.width / 2 + 5, this.height - 28, 150, 20, "Cancel"));
        this.buttons.add(this.modeButton = new GuiButton(104, this.width / 2 - 155, 100, 150, 20, ""));
        this.buttons.add(this.commandsButton = new GuiButton(103, this.width / 2 + 5, 100, 150, 20, ""));
        this.updateLabels();
    }

    public void updateLabels() {
        this.modeButton.text = "Game Mode: " + this.gameType.getName();
        this.commandsButton.text = "Allow Cheats: " + (this.allowCommands ? "ON" : "OFF");
    }

    @Override
    public void onButtonClicked(GuiButton button) {
        if (button.id == 102) {
            this.mc.setScreen(this.parent);
        } else if (button.id == 104) {
            // survival, creative, adventure, spectator in turn
            this.gameType = GameType.fromId((this.gameType.id + 1) % 4);
            this.updateLabels();
        } else if (button.id == 103) {
            this.allowCommands = !this.allowCommands;
            this.updateLabels();
        } else if (button.id == 101) {
            this.mc.setScreen((BaseScreen) null);
            String port = this.mc.getIntegratedServer().startOnPort(this.gameType, this.allowCommands);
            this.mc.player.addMessage(new TextComponent2(port != null ? "Local game hosted on port " + port : "Failed to start the LAN world"));
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        this.drawCenteredString(this.fontRenderer, "LAN World", this.width / 2, 50, 0xFFFFFF);
        super.render(mouseX, mouseY, partialTicks);
    }
}
