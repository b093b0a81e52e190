package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * The window as the item filter panel clips to it: its height in pixels and the GUI scale, and a
 * scissor box given in GUI units from its corners.
 */
public class DisplayHelper {
    public static DisplayHelper instance = new DisplayHelper();

    public static DisplayHelper getInstance() {
        return instance;
    }

    /** The client's GUI scale factor (pixels per GUI unit). */
    public int getScaleFactor() {
        ParticleApi client = ParticleApi.getInstance();
        return client == null ? 1 : client.scaleFactor;
    }

    /** A further scale over the GUI scale factor; the panel is drawn at 1. */
    public static float getGuiScale() {
        return 1.0F;
    }

    public int getDisplayHeight() {
        ParticleApi client = ParticleApi.getInstance();
        return client == null ? 0 : client.displayHeight;
    }

    /** Sets the GL scissor box to the GUI rectangle (left, top)-(right, bottom); GL counts y from the window's bottom. */
    public static void scissor(int left, int top, int right, int bottom, float scale, int displayHeight) {
        GL11.glScissor((int) (left * scale), (int) (displayHeight - bottom * scale), (int) ((right - left) * scale), (int) ((bottom - top) * scale));
    }
}
