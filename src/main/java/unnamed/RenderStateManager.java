package unnamed;

/**
 * The GL state cache under the name some renderers use. enableState and disableState bracket a
 * scaled block draw: they turn normal rescaling on and off.
 */
public class RenderStateManager extends GlStateCache {
    public static void enableState() {
        enableRescaleNormal();
    }

    public static void disableState() {
        disableRescaleNormal();
    }
}
