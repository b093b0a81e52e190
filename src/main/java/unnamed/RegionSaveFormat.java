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

    /**
     * Converts a world saved in the older format: each old region file (.mcr) of each dimension
     * becomes a region file (.mca) whose chunks are the old chunks written as 16-high sections
     * with their biomes (MapDataWriter); the progress goes to the sink in percent; at the end the
     * level file takes the new version (the old one kept as level.dat_mcr).
     */
    @Override
    public boolean putObject(String saveName, Sink2 progress) {
        File world = new File(this.saveDirectory, saveName);
        ProfilerInfoSource info = this.getObject(saveName);
        if (info == null) {
            return false;
        }
        List<File> regions = new ArrayList<>();
        for (String dimension : new String[] {".", "DIM-1", "DIM1"}) {
            File[] files = new File(new File(world, dimension), "region").listFiles((dir, name) -> name.endsWith(".mcr"));
            if (files != null) {
                Collections.addAll(regions, files);
            }
        }
        TileGrid4 biomes = new TileGrid4(info.seed, info.terrainType, info.generatorOptions);
        for (int i = 0; i < regions.size(); ++i) {
            File old = regions.get(i);
            File converted = new File(old.getParentFile(), old.getName().substring(0, old.getName().length() - 4) + ".mca");
            try (RegionFile from = new RegionFile(old); RegionFile to = new RegionFile(converted)) {
                for (int x = 0; x < 32; ++x) {
                    for (int z = 0; z < 32; ++z) {
                        java.io.DataInputStream in = from.getChunkDataInputStream(x, z);
                        if (in == null) {
                            continue;
                        }
                        CompoundTag oldLevel = NbtIo.readStream(in).getCompound("Level");
                        in.close();
                        CompoundTag level = new CompoundTag();
                        MapDataWriter.writeMapData(MapDataWriter.readMapData(oldLevel), level, biomes);
                        CompoundTag root = new CompoundTag();
                        root.putCompound("Level", level);
                        try (java.io.DataOutputStream out = to.getChunkDataOutputStream(x, z)) {
                            NbtIo.writeRoot(root, out);
                        }
                    }
                }
            } catch (java.io.IOException e) {
                LOGGER.error("Could not convert " + old, e);
                return false;
            }
            progress.setCount((i + 1) * 100 / regions.size());
        }
        File levelFile = new File(world, "level.dat");
        try {
            CompoundTag root = NbtIo.readCompressed(levelFile);
            root.getCompound("Data").putInt("version", VERSION);
            java.nio.file.Files.copy(levelFile.toPath(), new File(world, "level.dat_mcr").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(levelFile)) {
                NbtIo.writeCompressed(root, out);
            }
        } catch (java.io.IOException e) {
            LOGGER.error("Could not update " + levelFile, e);
            return false;
        }
        return true;
    }

    /** The open region files are closed, so the worlds' files can be moved or deleted. */
    @Override
    public void reset() {
        RegionFileCache.clearCache();
    }
}
