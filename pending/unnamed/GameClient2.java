package unnamed;

/**
 * Static access to the running client (ParticleApi) and its font under the names these callers use.
 */
public class GameClient2 {

    public static ParticleApi getServer() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getMinecraft() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static FontRenderer2 getFontRenderer() {
        return FontRenderer2.instance;
    }

    /** The world the running client shows, or null on the menus. */
    public static World4 getWorldConfig() {
        return ParticleApi.getInstance().world;
    }
}
