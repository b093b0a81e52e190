package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The region files the chunk storage holds open, by file; clearing closes them all. */
public class RegionFileCache {
    public static Map<File, Closeable> openFiles = new HashMap<File, Closeable>();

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
