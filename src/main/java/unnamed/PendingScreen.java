package unnamed;

/**
 * The multiplayer screen: it joins a server by the address the player types in the direct-connect
 * screen (RealmsServerScreen, which answers through updateState) and leads back to the screen it
 * was opened from (the title screen).
 */
public class PendingScreen extends BaseScreen {
    public BaseScreen parentScreen;
    public Payload payload = new Payload();

    public PendingScreen(BaseScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void initGui() {
        this.buttonList.clear();
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96, TextHelper.format(StringTable5.strings[216], new Object[0])));
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120, TextHelper.format(ClientStrings.STRINGS[16885 & 8621], new Object[290 & 8704])));
    }

    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.mc.displayScreen(new RealmsServerScreen(this, this.payload));
        } else if (button.id == 1) {
            this.mc.displayScreen(this.parentScreen);
        }
    }

    /** The direct-connect screen's answer: join the address typed (host, or host and port), or come back here. */
    @Override
    public void updateState(boolean result, int id) {
        if (!result) {
            this.mc.displayScreen(this);
            return;
        }
        String[] address = this.payload.text.split(ClientStrings.STRINGS[288]);
        // 25565 is the protocol's default port.
        this.mc.config.server = new ServerOptions(address[0], address.length > 1 ? Integer.parseInt(address[1]) : 25565);
        this.mc.displayScreen(new NetworkClient(this, this.mc, this));
    }
}
