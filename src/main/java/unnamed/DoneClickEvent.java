package unnamed;

/** Posted when the main menu's done button is clicked. */
public class DoneClickEvent extends ClientComponents {
    public MainMenuScreen screen;

    public DoneClickEvent(MainMenuScreen screen) {
        this.screen = screen;
    }

    public MainMenuScreen getScreen() {
        return screen;
    }
}
