package unnamed;

/**
 * The answer to the yes/no question a ConnectTask2 puts over its screen: either answer closes the
 * question and returns to that screen. What a yes starts beyond that is not told by any file here.
 */
public class ProfileTextureHandler implements FlagCallback {
    public ConnectTask2 source;

    public ProfileTextureHandler(ConnectTask2 source) {
        this.source = source;
    }

    @Override
    public void onUpdate(boolean confirmed, int id) {
        this.source.screen.client.displayGuiScreen(this.source.screen);
    }
}
