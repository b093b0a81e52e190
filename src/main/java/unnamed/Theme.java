package unnamed;

/**
 * The bootstrap's step between registering the blocks and the items. No file here says what it
 * prepares (the fire block keeps no burn odds to fill in, and nothing reads a theme), so load
 * prepares nothing yet.
 */
public class Theme {
    public static void load() {
    }
}
