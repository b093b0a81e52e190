/*
 * Manages world saves stored as subfolders of one save directory, which the constructor creates if
 * it is missing. Listing probes five numbered slot names and reads each present save's info. That
 * info is compressed NBT read from a primary file, with a second file as fallback. setValue edits
 * one field in the primary file, and hasKey deletes a save folder with up to five retried passes.
 * Several interface methods return fixed booleans without touching disk.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An implementation of a class dealing with world saves
 */
public class SaveFolderManager implements SettingsStore {

    public static Logger LOGGER = LogManager.getLogger();
    public File saveDirectory;

    public SaveFolderManager(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }

        this.saveDirectory = directory;
    }

    @Override
    public List getEntries() {
        List list = Lists.newArrayList();

        // Probes five fixed slot names, the shared prefix plus 1 to 5 (i runs 0 to 4 and is offset
        // by 1). Missing slots are skipped, so the list holds at most five entries.
        for (int i = ~0x707d & 0x3c; i < (~0x6ef0 & 0x6a65); ++i) {
            String name = ClientStrings.STRINGS[~0x7c00 & 0x3be] + (i + (0x2c01 & ~0x6fbe));
            ProfilerInfoSource info = getObject(name);

            if (info != null) {
                // Each entry takes host, port, version, eye height and motd from the info read,
                // and its boolean argument is fixed at false.
                list.add(new ServerListEntry(name, ClientStrings.STRINGS[0x825 & 0x2147], info.getHost(), info.getPort(), info.getVersion(), (0xa0 & ~0x1aad) != 0, info.getEyeHeight(), info.getMotd()));
            }
        }

        return list;
    }

    @Override
    public ProfilerInfoSource getObject(String name) {
        File folder = new File(this.saveDirectory, name);

        // A missing folder gives null without trying either file.
        if (!folder.exists()) {
            return null;
        } else {
            File file = new File(folder, MessageStrings.strings[~0x6ec0 & 0x23bf]);

            if (file.exists()) {
                try {
                    // Reads the compressed tag and wraps one named sub-compound. A read error is
                    // logged and falls through to the second file instead of returning.
                    CompoundTag tag = NbtIo.readCompressed(new FileInputStream(file)).getCompound(StringTable4.strings[~0x390d & 0x997]);
                    return new ProfilerInfoSource(tag);
                } catch (Exception e) {
                    LOGGER.error(ShaderStringTable.strings[0x18ff & 0x44e7] + file, e);
                }
            }

            // fall back to the second level file
            file = new File(folder, StringTable.strings[~0x4703 & 0x44fc]);

            if (file.exists()) {
                try {
                    CompoundTag tag = NbtIo.readCompressed(new FileInputStream(file)).getCompound(StringTable4.strings[~0x7f6d & 0x649b]);
                    return new ProfilerInfoSource(tag);
                } catch (Exception e) {
                    LOGGER.error(ShaderStringTable.strings[0xf7 & 0x34e7] + file, e);
                    // Unlike a failure on the first file, a failure here ends the lookup with
                    // null.
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public void setValue(String name, String value) {
        File file = new File(this.saveDirectory, name);

        if (file.exists()) {
            // Only this first file is edited, never the fallback file getObject may read. A
            // missing folder or file means nothing is written.
            file = new File(file, MessageStrings.strings[~0x7ec0 & 0x1bbf]);

            if (file.exists()) {
                try {
                    // The whole root is reread and written back so the other tags survive the one
                    // changed value; errors are only printed.
                    CompoundTag root = NbtIo.readCompressed(new FileInputStream(file));
                    CompoundTag data = root.getCompound(StringTable4.strings[~0x326d & 0x1293]);
                    data.setValue(StringTable4.strings[0x19c & 0x119d], value);
                    NbtIo.writeCompressed(root, new FileOutputStream(file));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Renames the saved world (setValue under the rename screen's name). */
    public void put(String name, String value) {
        this.setValue(name, value);
    }

    /** The saved world's info, as the rename screen reads its present name. */
    public ProfilerInfoSource getValue(String name) {
        return this.getObject(name);
    }

    @Override
    public boolean isLocked(String saveName) {
        // True whenever a directory by that name exists, whatever it contains.
        File folder = new File(this.saveDirectory, saveName);
        return folder.isDirectory();
    }

    @Override
    public String getName() {
        return ShaderStringTable.strings[0x1f6 & ~0x2918];
    }

    @Override
    public ResourcePackProvider getFlag(String saveName, boolean createNow) {
        // Builds a fresh CacheDirectory2 on every call.
        return new CacheDirectory2(this.saveDirectory, saveName, createNow);
    }

    /** getFlag under the name the integrated server asks for a world's save handler by. */
    public ResourcePackProvider createPack(String saveName, boolean createNow) {
        return this.getFlag(saveName, createNow);
    }

    @Override
    public boolean isEnabled(String name) {
        // Returns false if the name already exists. Otherwise it probes by creating and then
        // deleting the folder and returns true. mkdir reports failure through its return value,
        // which is ignored, so only a thrown error such as a SecurityException yields false.
        File file = new File(this.saveDirectory, name);

        if (file.exists()) {
            return (0x1108 & 0x253) != 0;
        } else {
            try {
                file.mkdir();
                file.delete();
                return (0x601 & 0x1985) != 0;
            } catch (Throwable e) {
                LOGGER.warn(ShaderStringTable.strings[0x20ed & ~0x6517], e);
                return (~0x36b5 & 0x1010) != 0;
            }
        }
    }

    @Override
    public boolean putObject(String saveName, Sink2 converter) {
        // Answers false for every input.
        return (0xbcf & ~0x5fef) != 0;
    }

    @Override
    public boolean hasKey(String saveName) {
        File file = new File(this.saveDirectory, saveName);

        // A missing folder counts as already deleted and returns true.
        if (!file.exists()) {
            return (~0x3f4e & 5) != 0;
        } else {
            LOGGER.info(ShaderStringTable.strings[~0x7316 & 0x40e9] + saveName);

            // Makes up to five attempts, numbered 1 to 5, to empty the folder, and stops at the
            // first full success.
            for (int i = 0x235 & 0x1401; i <= (0x6805 & 0x4c5); ++i) {
                LOGGER.info(ShaderStringTable.strings[0x11eb & 0x6fa] + i + ClientStrings.STRINGS[0xb7b & 0x176b]);

                if (deleteRecursive(file.listFiles())) {
                    break;
                }

                LOGGER.warn(ShaderStringTable.strings[0xfb & ~0x1f14]);

                // Waits 500 ms after attempts 1 to 4 only. An interrupt is swallowed, so the
                // retries continue.
                if (i < (0xd & ~0x1f4a)) {
                    try {
                        Thread.sleep(0x29d9f4L & 0x8003f7L);
                    } catch (InterruptedException ignored) {
                    }
                }

            }

            // The folder itself goes last. If its contents could not all be removed, this delete
            // fails and false is returned.
            return file.delete();
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean removeKey(String saveName) {
        // Answers false for every name, as deleteKey below does too.
        return (~0x77c7 & 0x6202) != 0;
    }

    @Override
    public boolean deleteKey(String saveName) {
        return (0x4344 & 0x1492) != 0;
    }

    /**
     * Deletes the given files. Folders have their sub items deleted recursively first
     */
    public static boolean deleteRecursive(File[] files) {
        // Stops at the first failure with false; true means every listed file and subfolder was
        // removed. File.delete fails on a non-empty directory, which is why the recursive call
        // must succeed before the current entry is deleted.
        for (int i = ~0x7ef7 & 0x4803; i < files.length; ++i) {
            File current = files[i];
            LOGGER.debug(LineShuffler.strings[0x2393 & 0x1783] + current);

            if (current.isDirectory() && !deleteRecursive(current.listFiles())) {
                LOGGER.warn(ShaderStringTable.strings[0xcee & 0x43ed] + current);
                return (~0x577d & 0x215) != 0;
            }

            if (!current.delete()) {
                LOGGER.warn(ShaderStringTable.strings[~0x5f10 & 0x41ed] + current);
                return (0x5310 & ~0x7bdc) != 0;
            }
        }

        return (0x141 & 0x3229) != 0;
    }

    public BiomeLayerBase biomeLayer;
    public VoxelChunk chunk;
    public TargetHolder target;
    public BurstParticle mobSpawn;
    public IntProperty range;
    public TimedMotion motion;
    public ToStringCallable4 callable;
    public ProfileRecord profile;
}
