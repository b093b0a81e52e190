package unnamed;

/** The state a menu item is in; saved by its name (the listener field). */
public enum MenuState {
    NORMAL;

    /** The name the state is saved under. */
    public final String listener = this.name();
    /** The same name, as the team packet sends it. */
    public final String homepage = this.listener;

    /** The state saved under this name (any case), or null for a name no state has. */
    public static MenuState fromName(String name) {
        for (MenuState state : values()) {
            if (state.listener.equalsIgnoreCase(name)) {
                return state;
            }
        }
        return null;
    }
}
