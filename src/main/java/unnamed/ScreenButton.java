/*
 * Pairs a screen with one of its buttons behind getters; the public entity and mob fields are not
 * set by the constructor, so they start null.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ScreenButton extends ToggleState2 {

    public MovingEntity entity;
    public Mob mob;

    public BaseScreen screen;
    public GuiButton button;

    public BaseScreen getScreen() {
        return screen;
    }

    public GuiButton getButton() {
        return button;
    }

    /**
     * Lets java.beans tools match the constructor's arguments to the screen and button properties.
     */
    @ConstructorProperties(value = {"screen", "button"})
    public ScreenButton(BaseScreen screen, GuiButton button) {
        this.screen = screen;
        this.button = button;
    }
}
