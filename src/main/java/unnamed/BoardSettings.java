package unnamed;

/** What the trading screen needs to know of its world: whether it runs on the client. */
public class BoardSettings {
    public boolean remote;

    public BoardSettings(boolean remote) {
        this.remote = remote;
    }
}
