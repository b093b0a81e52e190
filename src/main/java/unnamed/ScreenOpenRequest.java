package unnamed;

/**
 * The title screen, which the game opens at the start and returns to after leaving a world: the
 * client's main menu.
 */
public class ScreenOpenRequest extends MainMenuScreen {
}
