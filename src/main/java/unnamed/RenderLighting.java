package unnamed;

/** Turns the standard lighting for drawn models on (LightingSetup's two lights) and off again. */
public class RenderLighting {
    public static void enable() {
        LightingSetup.setupLightModel();
    }

    public static void disable() {
        GlStateCache.disableLighting();
        GlStateCache.disableLight(0);
        GlStateCache.disableLight(1);
        GlStateCache.disableColorMaterial();
    }
}
