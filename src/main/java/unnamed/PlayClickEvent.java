package unnamed;

/** Posted when the main menu's play button is clicked. */
public class PlayClickEvent extends ClientComponents {
    public MainMenuScreen screen;

    public PlayClickEvent(MainMenuScreen screen) {
        this.screen = screen;
    }

    public MainMenuScreen getScreen() {
        return screen;
    }
}
