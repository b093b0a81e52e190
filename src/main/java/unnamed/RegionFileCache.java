package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The region files the chunk storage holds open, by file; clearing closes them all. */
public class RegionFileCache {
    public static Map<File, Closeable> openFiles = new HashMap<File, Closeable>();

    /** The open region file of the chunk in the world folder's region folder, opened (and made) on first use. */
    public static synchronized RegionFile getRegion(File worldDir, int chunkX, int chunkZ) {
        File dir = new File(worldDir, "region");
        File path = new File(dir, "r." + (chunkX >> 5) + "." + (chunkZ >> 5) + ".mca");
        Closeable open = openFiles.get(path);
        if (open instanceof RegionFile region) {
            return region;
        }
        try {
            dir.mkdirs();
            RegionFile region = new RegionFile(path);
            openFiles.put(path, region);
            return region;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized void clearCache() {
        for (Closeable file : openFiles.values()) {
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        openFiles.clear();
    }
}
