package unnamed;

/** The state a new team packet starts with, before a menu item's own state is copied in. */
public class ModStates {
    public static MenuState DEFAULT = MenuState.NORMAL;
}
