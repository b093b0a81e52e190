// Stand-in for the Realms library's screen base: the hooks a game-side proxy screen forwards its events to.
package net.minecraft.realms;

/**
 * A Realms screen overrides the hooks it needs. The game-side proxy does the drawing and the
 * button handling itself, so each hook does nothing by default.
 */
public class RealmsScreen {

    /** Called when the screen is opened or resized. */
    public void IIIlllIlIIIIlIIlIIIlIIIll() {
    }

    /** Called each tick while the screen is shown. */
    public void lIIIlIllllIIllIlIllIIIlll() {
    }

    /** Called when the screen is shown again. */
    public void IlllIllIllIlIIIIlIllIIllI() {
    }

    /** Called when the screen is closed. */
    public void lIlIIlIIIlllIIlllIllIlIlI() {
    }

    /** Called once a frame to draw the screen. */
    public void llIIlllIIllIlllllIlIllIII(int mouseX, int mouseY, float partialTicks) {
    }

    /** Called when a mouse button is pressed. */
    public void llIIlllIIllIlllllIlIllIII(int mouseX, int mouseY, int button) {
    }

    /** Called when a mouse button is released. */
    public void IlllIllIllIlIIIIlIllIIllI(int mouseX, int mouseY, int button) {
    }

    /** Called while the mouse is dragged with a button held. */
    public void llIIlllIIllIlllllIlIllIII(int mouseX, int mouseY, int button, long heldTime) {
    }

    /** Called for each mouse event before the default handling. */
    public void llIIlllIIllIlllllIlIllIII() {
    }

    /** Called when a key is typed. */
    public void llIIlllIIllIlllllIlIllIII(char character, int keyCode) {
    }

    /** Called when one of the screen's buttons is clicked. */
    public void llIIlllIIllIlllllIlIllIII(RealmsButton button) {
    }

    /** Called with the answer of a confirmation screen opened by this one. */
    public void llIIlllIIllIlllllIlIllIII(boolean result, int id) {
    }

    /** Called when the screen draws a textured rectangle. */
    public void llIIlllIIllIlllllIlIllIII(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
