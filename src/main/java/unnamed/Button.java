package unnamed;

/**
 * A button of the options screens, 150 by 20: the option it changes when pressed (none for a
 * plain button such as Done). The options screens' option buttons (ModelPart and its sliders)
 * are Buttons, and give their option through getTexture.
 */
public class Button extends GuiButton {
    public GameHost option;

    public Button(int id, int x, int y, String text) {
        this(id, x, y, null, text);
    }

    public Button(int id, int x, int y, GameHost option, String text) {
        super(id, x, y, 150, 20, text);
        this.option = option;
    }

    public Button(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public GameHost getTexture() {
        return this.option;
    }

    /** The option, under the names the screens read it by. */
    public GameHost getOption() {
        return this.getTexture();
    }

    public GameHost getLabel() {
        return this.getTexture();
    }

    public GameHost getY() {
        return this.getTexture();
    }
}
