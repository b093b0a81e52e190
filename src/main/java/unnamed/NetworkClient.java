package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The screen shown while the client connects to a server: it starts the connector thread
 * (HostResolveThread) for the server the client was started to join and holds the connection the
 * thread opens. Closing the screen cancels the attempt. The thread reaches the screen's client,
 * connection and previous screen through the static accessors below, under the names it calls.
 */
public class NetworkClient extends BaseScreen implements FlagCallback {
    public static Logger logger = LogManager.getLogger();
    public static AtomicInteger connectorCount = new AtomicInteger(0);

    public ParticleApi game;
    /** The screen shown again when the connection fails. */
    public BaseScreen previousScreen;
    public ResultSink connection;
    public boolean cancelled;
    /** The last screen made: the one whose thread may ask whether to trust its server. */
    public static NetworkClient prompt;
    public ServerEntry asked;

    /** The reconnect buttons also hand over the screen open before; the server comes from the start options. */
    public NetworkClient(BaseScreen previousScreen, ParticleApi game, BaseScreen lastScreen) {
        this.previousScreen = previousScreen;
        this.game = game;
        prompt = this;
        ServerOptions server = game.config.server;
        if (server != null && server.serverName != null) {
            new HostResolveThread(this, "Server connector #" + connectorCount.incrementAndGet(), server.serverName, server.serverPort).start();
        }
    }

    @Override
    public void initGui() {
        this.buttonList.clear();
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 120 + 12, TextHelper.format("gui.cancel", new Object[0])));
    }

    /** Cancel closes the connection and goes back. */
    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            this.cancelled = true;
            if (this.connection != null) {
                this.connection.closeChannel(new TextComponent2("Aborted"));
            }
            this.game.displayScreen(this.previousScreen);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, TextHelper.format(this.connection == null ? "connect.connecting" : "connect.authorizing", new Object[0]), this.width / 2, this.height / 2 - 50, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** Leaving the screen stops the attempt. */
    @Override
    public void onGuiClosed() {
        this.cancelled = true;
    }

    public static NetworkClient getPrompt() {
        return prompt;
    }

    /** Asks the player whether to trust the server; the connector thread waits for the answer. The question opens on the client's thread, after this screen. */
    public void show(ServerEntry entry) {
        this.asked = entry;
        this.game.schedule(() -> this.game.displayScreen(new Base(this, LogStrings.strings[672] + entry.serverName, entry.resolvedAddress, 0)));
    }

    /** The answer: the entry is trusted or not, and the attempt goes on behind this screen again. */
    @Override
    public void onUpdate(boolean confirmed, int id) {
        this.asked.approved = confirmed;
        this.asked.responded = true;
        this.game.displayScreen(this);
        this.cancelled = false;
    }

    public static boolean isCancelled(NetworkClient screen) {
        return screen.cancelled;
    }

    /** The connection the thread opened; the client ticks it from now on. */
    public static void setConnection(NetworkClient screen, ResultSink connection) {
        screen.connection = connection;
        screen.game.networkConnection = connection;
    }

    public static ResultSink getConnection(NetworkClient screen) {
        return screen.connection;
    }

    public static BaseScreen getPreviousScreen(NetworkClient screen) {
        return screen.previousScreen;
    }

    public static Logger getLogger() {
        return logger;
    }

    /** The client, under each name the connector thread reads it by. */
    public static ParticleApi getGame(NetworkClient screen) {
        return screen.game;
    }

    public static ParticleApi getTransportGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getAddressGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getPortGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getApprovalGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getNameGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getPromptGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getWaitGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getTrustGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getHandshakeGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getTaskGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getSessionGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getHostErrorGame(NetworkClient screen) {
        return getGame(screen);
    }

    public static ParticleApi getFailureGame(NetworkClient screen) {
        return getGame(screen);
    }
}
