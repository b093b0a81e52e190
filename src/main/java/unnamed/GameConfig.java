package unnamed;

/**
 * What the client is started with: the player, the window, the folders, the version and the
 * server to join, as Main reads them from its launch options.
 */
public class GameConfig {

    public PlayerOptions player;
    public DisplayOptions display;
    public DirectoryOptions directories;
    public VersionOptions version;
    public ServerOptions server;
    /** The settings tree read beside the launch options (the chest screen's title colours); empty unless filled. */
    public ConfigTree networkConfig = new ConfigTree();

    public GameConfig(PlayerOptions player, DisplayOptions display, DirectoryOptions directories, VersionOptions version, ServerOptions server) {
        this.player = player;
        this.display = display;
        this.directories = directories;
        this.version = version;
        this.server = server;
    }

    public ConfigTree getNetworkConfig() {
        return this.networkConfig;
    }
}
