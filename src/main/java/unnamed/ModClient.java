package unnamed;

/**
 * The client's link to the Discord app: its one instance, whether the app has answered (the IPC
 * client's ready call sets it) and the two lines of text the link last reported, which the
 * display-info HUD module shows. The IPC client here is a stand-in that never connects, so the
 * link stays not ready and the module draws nothing.
 */
public class ModClient {
    public static ModClient instance = new ModClient();
    public boolean ready;
    public String primaryText;
    public String secondaryText;

    public static ModClient get() {
        return instance;
    }

    /** The HUD modules, among them the display-info module. */
    public ModuleManager getState() {
        return ClientModules.getInstance().getSettings();
    }

    public com.jagrosh.discordipc.IPCClient ipc;

    /** Starts the link as the client starts: the IPC client tells the ready listener when the app answers. */
    public void start() {
        this.ipc = new com.jagrosh.discordipc.IPCClient();
        this.ipc.setListener(new DiscordReadyListener(this));
        this.ipc.connect();
    }

    public static void handleReady(ModClient client) {
        client.ready = true;
    }
}
