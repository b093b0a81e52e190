package unnamed;

/**
 * The size of the game window, whether it starts full screen, and the debug switch.
 */
public class DisplayOptions {

    public int width;
    public int height;
    public boolean fullScreen;
    public boolean debug;

    public DisplayOptions(int width, int height, boolean fullScreen, boolean debug) {
        this.width = width;
        this.height = height;
        this.fullScreen = fullScreen;
        this.debug = debug;
    }
}
