package unnamed;

/** The standard item lighting as screens use it: the lights turned for items drawn in a GUI, and off again. */
public class RenderHelper {
    public static void enableGUIStandardItemLighting() {
        LightingSetup.applyLights();
    }

    public static void disableStandardItemLighting() {
        RenderLighting.disable();
    }
}
