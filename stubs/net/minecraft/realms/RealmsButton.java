// Stand-in for the Realms library's button: the hooks a game-side proxy widget forwards to.
package net.minecraft.realms;

public class RealmsButton {

    /** The game-side widget that draws this button and forwards its input here; set by whoever pairs them. */
    public Object proxy;

    /** The game-side widget that stands for this button in a screen's widget list. */
    public Object getProxy() {
        return proxy;
    }

    /** Texture row of the button: 1 normally, 2 while the mouse is over it. */
    public int getTextureRow(boolean hovered) {
        return hovered ? 2 : 1;
    }

    /** Called when the button is pressed at the given mouse position. */
    public void onPress(int mouseX, int mouseY) {
    }

    /** Called while the button is dragged. */
    public void onDrag(int mouseX, int mouseY) {
    }

    /** Called when the mouse is released over the button. */
    public void onRelease(int mouseX, int mouseY) {
    }
}
