package unnamed;

/**
 * An element of the client's own menus: a box (x, y, w, h) inside its parent element. The hooks
 * do nothing here; an element overrides those it needs.
 */
public class GuiElement {
    public GuiElement parent;
    public float x;
    public float y;
    public float w;
    public float h;

    public GuiElement(GuiElement parent) {
        this.parent = parent;
    }

    public void setBounds(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public boolean isHovered(float mouseX, float mouseY) {
        return mouseX >= this.x && mouseX < this.x + this.w && mouseY >= this.y && mouseY < this.y + this.h;
    }

    /** Draws the element; hovering says whether the mouse is over it. */
    public void render(float mouseX, float mouseY, boolean hovering) {
    }

    /** Draws the element, as its container calls it every frame. */
    public void onHover(float mouseX, float mouseY, boolean hovering) {
        this.render(mouseX, mouseY, hovering);
    }

    public void tick() {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    public void onOpen() {
    }

    public void onClose() {
    }
}
