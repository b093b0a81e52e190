package unnamed;

import java.net.SocketAddress;

/**
 * Shown while the integrated server starts a world: what it is doing and how far it is; once it
 * has started, the client joins it through the server's in-memory endpoint. When the server stops
 * before that (it could not load the world), the title screen comes back.
 */
public class WorldLoadingScreen extends BaseScreen {
    public ServerHolder server;
    public boolean joining;

    public WorldLoadingScreen(ServerHolder server) {
        this.server = server;
    }

    /** Starts the integrated server on the save folder with the world's name and settings (a new save's level file is written first; no settings: the save's own), and shows its progress until the client joins it. */
    public static void launch(ParticleApi client, String folderName, String worldName, ViewState2 settings) {
        client.loadWorld(null);
        ResourcePackProvider save = client.saveLoader.getFlag(folderName, false);
        ProfilerInfoSource info = save.getPack();
        if (info == null && settings != null) {
            info = new ProfilerInfoSource(settings, folderName);
            save.addPack(info, null);
        }
        if (info == null) {
            return;
        }
        if (settings == null) {
            settings = new ViewState2(info);
        }
        LocalHttpProxy server = new LocalHttpProxy(client, folderName, worldName, settings);
        client.integratedServer = server;
        server.startServerThread();
        client.displayGuiScreen(new WorldLoadingScreen(server));
    }

    @Override
    public void updateScreen() {
        if (this.server.stopped && !this.joining) {
            this.mc.integratedServer = null;
            this.mc.displayGuiScreen(null);
        } else if (this.server.loaded && !this.joining) {
            this.joining = true;
            SocketAddress address = this.server.getNetworkManager().bindLocal();
            this.mc.networkConnection = ResultSink.connectLocal(this.mc, address, new ScreenOpenRequest());
        }
    }

    /** The world keeps running while it loads. */
    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.joining ? "Joining world" : "Loading world", this.width / 2, this.height / 2 - 20, 16777215);
        if (!this.joining) {
            this.drawCenteredString(this.fontRenderer, this.server.progressText + ": " + this.server.progressPercent + "%", this.width / 2, this.height / 2, 16777215);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
