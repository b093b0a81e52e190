package unnamed;

import org.apache.logging.log4j.LogManager;

/**
 * Static access to the client's event bus (EventBus2) and to the screen the client shows, under
 * the names these callers use.
 */
public class EventManager {

    /**
     * The client's settings, which keep the address the direct-connect screen last held (address)
     * and write it out (refresh); the client hands them over when it makes them.
     */
    public static GameOptions serverInfo;
    /** The same settings, which the performance screen saves (reset) when it closes. */
    public static GameOptions instance;

    public static EventBus2 getInstance() {
        return EventBus2.getInstance();
    }

    /** Hands the event to its listeners; the event, or null when none ran. */
    public static ClientComponents post(ClientComponents event) {
        return EventBus2.getInstance().post(event);
    }

    /** Shows the screen, as the out-of-memory screen's menu button does. */
    public static void post(BaseScreen screen) {
        setScreen(screen);
    }

    /** Shows the screen; null closes the open one. */
    public static void setScreen(BaseScreen screen) {
        ParticleApi.getInstance().setScreen(screen);
    }

    public static void display(BaseScreen screen) {
        setScreen(screen);
    }

    public static void fire(BaseScreen screen) {
        setScreen(screen);
    }

    public static void dispatch(BaseScreen screen) {
        setScreen(screen);
    }

    public static void open(BaseScreen screen) {
        setScreen(screen);
    }

    public static void openScreen(BaseScreen screen) {
        setScreen(screen);
    }

    public static TextureManager getTextureManager() {
        return ParticleApi.getInstance().getTextureManager();
    }

    /** Closes the open screen. */
    public static void fire() {
        setScreen(null);
    }

    /** The client's texture manager, which the screens bind their backgrounds through. */
    public static TextureManager getRenderer() {
        return ParticleApi.getInstance().getTextureManager();
    }

    public static TextureManager getBus() {
        return getRenderer();
    }

    public static TextureManager getManager() {
        return getRenderer();
    }

    public static ParticleApi getClient() {
        return ParticleApi.getInstance();
    }

    /** The client's saved worlds, which the rename screen reads a world's name from and renames. */
    public static SaveFolderManager getSettings() {
        return ParticleApi.getInstance().saveLoader;
    }

    /** The client, whose usage data the snooper settings screen lists. */
    public static ParticleApi getRegistry() {
        return ParticleApi.getInstance();
    }

    /** The connection to the server played on, which the screens send their packets through. */
    public static PlayerConnection getConnection() {
        return ParticleApi.getInstance().getNetworkHandler();
    }

    public static PlayerConnection getHandler() {
        return getConnection();
    }

    /** Logs the message, its {} filled with the parameters, under the logger of that name. */
    public static void log(String name, String message, Object[] params) {
        LogManager.getLogger(name).info(message, params);
    }
}
