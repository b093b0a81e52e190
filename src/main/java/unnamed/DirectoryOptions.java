package unnamed;

import java.io.File;

/**
 * The game folder, the assets folder, the cosmetics folder and the name of the asset index (null when none is given).
 */
public class DirectoryOptions {

    public File dataDir;
    public File assetsDir;
    public File cosmeticsDir;
    public String assetIndex;

    public DirectoryOptions(File dataDir, File assetsDir, File cosmeticsDir, String assetIndex) {
        this.dataDir = dataDir;
        this.assetsDir = assetsDir;
        this.cosmeticsDir = cosmeticsDir;
        this.assetIndex = assetIndex;
    }
}
