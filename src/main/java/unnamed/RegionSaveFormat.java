package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The save format of the worlds folder that keeps chunks in region files: every folder with a
 * level file is a world (the plain format probes only five fixed folder names), listed latest
 * played first; a world saved in the older format (version 19132) is marked to be converted.
 */
public class RegionSaveFormat extends SaveFolderManager {
    /** The level file version of a region-file save. */
    public static final int VERSION = 19133;

    public RegionSaveFormat(File directory) {
        super(directory);
    }

    @Override
    public List getEntries() {
        List list = new ArrayList();
        File[] folders = this.saveDirectory.listFiles();
        if (folders != null) {
            for (File folder : folders) {
                ProfilerInfoSource info = folder.isDirectory() ? this.getObject(folder.getName()) : null;
                if (info != null) {
                    String name = info.levelName == null || info.levelName.isEmpty() ? folder.getName() : info.levelName;
                    list.add(new ServerListEntry(folder.getName(), name, info.lastTimePlayed, info.sizeOnDisk, info.gameType, info.saveVersion != VERSION, info.hardcore, info.allowCommands));
                }
            }
        }
        Collections.sort(list);
        return list;
    }

    /** The world's info from its level file (or the previous copy), as its save reads it; null when it has none. */
    @Override
    public ProfilerInfoSource getObject(String saveName) {
        for (String name : new String[] {"level.dat", "level.dat_old"}) {
            File file = new File(new File(this.saveDirectory, saveName), name);
            if (file.exists()) {
                try {
                    return new ProfilerInfoSource(NbtIo.readCompressed(file).getCompound("Data"));
                } catch (Exception e) {
                    LOGGER.error("Exception reading " + file, e);
                }
            }
        }
        return null;
    }

    /** Renames the world: the name in its level file (the folder keeps its name). */
    @Override
    public void setValue(String saveName, String name) {
        File file = new File(new File(this.saveDirectory, saveName), "level.dat");
        if (file.exists()) {
            try {
                CompoundTag root = NbtIo.readCompressed(file);
                root.getCompound("Data").putString("LevelName", name);
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                    NbtIo.writeCompressed(root, out);
                }
            } catch (java.io.IOException e) {
                LOGGER.error("Could not rename " + saveName, e);
            }
        }
    }

    /** Whether the world is saved in the older format and needs converting before it is played. */
    @Override
    public boolean removeKey(String saveName) {
        ProfilerInfoSource info = this.getObject(saveName);
        return info != null && info.saveVersion != VERSION;
    }

    /** The open region files are closed, so the worlds' files can be moved or deleted. */
    @Override
    public void reset() {
        RegionFileCache.clearCache();
    }
}
