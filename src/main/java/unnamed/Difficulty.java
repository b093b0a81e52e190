package unnamed;

/**
 * How hard the world is; the id is what options and packets store.
 */
public enum Difficulty implements HandlerSource {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int getId() {
        return ordinal();
    }

    /** The translation key of its name, as the options screen shows it. */
    public String getText() {
        return "options.difficulty." + name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The same key, as the difficulty command's notice names it. */
    public String getName() {
        return getText();
    }

    public static Difficulty byId(int id) {
        return values()[Math.floorMod(id, values().length)];
    }
}
