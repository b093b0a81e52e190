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
}
