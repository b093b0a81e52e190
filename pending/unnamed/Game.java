package unnamed;

/**
 * Static access to the running client (ParticleApi) and its font under the names these callers
 * use.
 */
public class Game {

    public static ParticleApi getInstance() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getMinecraft() {
        return ParticleApi.getInstance();
    }

    public static ParticleApi getClient() {
        return ParticleApi.getInstance();
    }

    public static FontRenderer2 getFontRenderer() {
        return FontRenderer2.instance;
    }
}
