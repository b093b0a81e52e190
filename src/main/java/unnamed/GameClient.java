package unnamed;

/**
 * Static access to the running client (ParticleApi) under the name these callers use.
 */
public class GameClient {

    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi initDataWatcher() {
        return ParticleApi.getInstance();
    }

    /** The client's feature hub. */
    public static ClientModules getServices() {
        return ClientModules.getInstance();
    }

    public static ClientModules getRegistry() {
        return ClientModules.getInstance();
    }

    /** The hub again, as the friend rows reach the friends list that draws a friend's head (getTextBatch, getDrawer). */
    public static ClientModules getRenderer() {
        return ClientModules.getInstance();
    }

    /** Whether a shader pack is in use, as the item pickup particle asks before it tells the shaders its entity. */
    public static boolean isEnabled() {
        return DisplayBootstrap.isShaders();
    }

    /** The system time in milliseconds. */
    public static long getTime() {
        return System.currentTimeMillis();
    }

    /** The local player of the running client, under the names these callers use. */
    public static ClientPlayer getPlayer() {
        return ParticleApi.getInstance().player;
    }

    public static ClientPlayer getNetworkConfig() {
        return getPlayer();
    }

    /** The player name the client was started with. */
    public static String getDefaultName() {
        return ParticleApi.getInstance().config.player.session.username;
    }
}
