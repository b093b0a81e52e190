// Stand-in for the Realms library's screen base: the hooks a game-side proxy screen forwards its events to.
package net.minecraft.realms;

/**
 * A Realms screen overrides the hooks it needs. The game-side proxy does the drawing and the
 * button handling itself, so each hook does nothing by default.
 */
public class RealmsScreen {

    /** Called when the screen is opened or resized. */
    public void init() {
    }

    /** Called from the proxy screen's onPause. */
    public void onPause() {
    }

    /** Called when the screen is shown again. */
    public void onShow() {
    }

    /** Called when the screen is closed. */
    public void onClose() {
    }

    /** Called from the proxy screen's mouseMoved, with the partial tick. */
    public void mouseMoved(int mouseX, int mouseY, float partialTicks) {
    }

    /** Called when a mouse button is pressed. */
    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    /** Called when a mouse button is released. */
    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    /** Called while the mouse is dragged with a button held. */
    public void mouseDragged(int mouseX, int mouseY, int button, long heldTime) {
    }

    /** Called before the queued mouse and keyboard events are handled. */
    public void handleInput() {
    }

    /** Called when a key is typed. */
    public void keyTyped(char character, int keyCode) {
    }

    /** Called when one of the screen's buttons is clicked. */
    public void buttonClicked(RealmsButton button) {
    }

    /** Called with the answer of a confirmation screen opened by this one. */
    public void confirmResult(boolean result, int id) {
    }

    /** Called when the screen draws a textured rectangle. */
    public void drawTexture(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
