package unnamed;

/**
 * A client widget (AbstractWidget2) with the hooks these widgets override: init when laid out,
 * render to draw (through onHover, which draws a widget), keyTyped for keys (through onKey).
 */
public abstract class Widget2 extends AbstractWidget2 {

    public Widget2(AbstractWidget2 parent) {
        super(parent);
    }

    public void init() {
    }

    public void render(float mouseX, float mouseY, boolean checkHover) {
        this.onHover(mouseX, mouseY, checkHover && this.contains2(mouseX, mouseY));
    }

    public void keyTyped(char typedChar, int keyCode) {
        this.onKey(typedChar, keyCode);
    }
}
