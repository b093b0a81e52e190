package unnamed;

/** The state a menu item is in; saved by its name. */
public enum MenuState {
    NORMAL;

    /** The state saved under this name (any case), or null for a name no state has. */
    public static MenuState fromName(String name) {
        for (MenuState state : values()) {
            if (state.name().equalsIgnoreCase(name)) {
                return state;
            }
        }
        return null;
    }
}
