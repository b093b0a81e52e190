package unnamed;

/**
 * Static access to the running client (ParticleApi) and its font under the names these callers use.
 */
public class GameServices {

    public static ParticleApi getServer() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi instance() {
        return ParticleApi.getInstance();
    }

    public static FontRenderer getFontRenderer() {
        return FontRenderer.fontRenderer;
    }

    public static FontRenderer getFont() {
        return FontRenderer.fontRenderer;
    }

    public static FontRenderer getWorldInfo() {
        return FontRenderer.fontRenderer;
    }

    /** The local player of the running client. */
    public static ClientPlayer getPlayer() {
        return ParticleApi.getInstance().player;
    }

    /** The world the running client shows, or null on the menus. */
    public static World4 getWorld() {
        return ParticleApi.getInstance().world;
    }

    public static World4 getWorldConfig() {
        return ParticleApi.getInstance().world;
    }

    /** The client's feature hub. */
    public static ClientModules getRegistry() {
        return ClientModules.getInstance();
    }

    public static ParticleApi getSettings() {
        return ParticleApi.getInstance();
    }

    /** Whether the settings lists show the tracked settings too (RegistryState's switch). */
    public static boolean isRegistryEmpty() {
        return RegistryState.isRegistryEmpty();
    }

    /** The local player, which the features send chat through and show messages and sounds to. */
    public static ClientPlayer getNetworkConfig() {
        return ParticleApi.getInstance().player;
    }
}
