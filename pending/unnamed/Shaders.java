package unnamed;

/**
 * The state of the shader pack the graphics options read: whether a pack is loaded, its name, and
 * the settings a pack may override (sun, moon, vignette, hand light, ambient occlusion level,
 * clouds). The shader pipeline itself is not part of this program, so no pack is loaded until
 * one is set here, and the settings keep the defaults that leave the game's own options in force.
 */
public class Shaders {
    public static boolean shaderPackLoaded = false;
    public static String shaderPackName = null;
    /** Below 0 the game's own ambient occlusion level is used. */
    public static float aoLevel = -1.0F;
    /** The pack's cloud setting; its default index leaves the game's cloud option in force. */
    public static ModeEnum2 configCloudType = new ModeEnum2("cloudType", "cloudType", 2);
    public static boolean sun = true;
    public static boolean moon = true;
    public static boolean vignette = true;
    public static boolean dynamicHandLight = true;
    /** The client the shader layer was started with. */
    public static ParticleApi mc;

    /** Called once the display exists: records the client; no pack is loaded at startup. */
    public static void startup(ParticleApi client) {
        mc = client;
        shaderPackLoaded = false;
    }

    /** The loaded pack's name, or null when none is loaded. */
    public static String getShaderPackName() {
        return shaderPackLoaded ? shaderPackName : null;
    }

    public static boolean isSun() {
        return sun;
    }

    public static boolean isMoon() {
        return moon;
    }

    public static boolean isVignette() {
        return vignette;
    }

    public static boolean isDynamicHandLight() {
        return dynamicHandLight;
    }
}
