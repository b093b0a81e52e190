package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A world's save folder: level.dat (with level.dat_old as the previous copy), the player folder,
 * the map data folder and the session lock that tells whether another program opened the save
 * later. Subclasses give the chunk store of each dimension (createChild).
 */
public class SaveDirectory implements ResourcePackProvider {
    public File worldDirectory;
    public File playersDirectory;
    public File mapDataDir;
    public long initializationTime = System.currentTimeMillis();
    public String saveDirectoryName;

    public SaveDirectory(File savesDirectory, String directoryName, boolean playersDirectory) {
        this.worldDirectory = new File(savesDirectory, directoryName);
        this.worldDirectory.mkdirs();
        this.playersDirectory = new File(this.worldDirectory, "playerdata");
        this.mapDataDir = new File(this.worldDirectory, "data");
        this.mapDataDir.mkdirs();
        this.saveDirectoryName = directoryName;
        if (playersDirectory) {
            this.playersDirectory.mkdirs();
        }
        this.setSessionLock();
    }

    /** Writes this opening's time into session.lock; a later opening overwrites it. */
    private void setSessionLock() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(this.worldDirectory, "session.lock")))) {
            out.writeLong(this.initializationTime);
        } catch (IOException e) {
            throw new RuntimeException("Failed to check session lock, aborting", e);
        }
    }

    /** The world folder. */
    public File setLocation() {
        return this.worldDirectory;
    }

    @Override
    public File getRootFile() {
        return this.worldDirectory;
    }

    /** The chunk store of a dimension; the plain save keeps every dimension in the world folder. */
    public ChildEntry createChild(BaseLayer layer) {
        return new TypeRef(this.worldDirectory);
    }

    /** Chunk stores come from createChild; this save hands out no other handler. */
    @Override
    public PackHandler createHandler(BaseLayer layer) {
        return null;
    }

    /** Player files are kept by the player list; this save has no separate resolver. */
    @Override
    public EntityResolver getPackInfo() {
        return null;
    }

    /** Fails when another program opened the save after this one. */
    @Override
    public void reload() {
        try (DataInputStream in = new DataInputStream(new FileInputStream(new File(this.worldDirectory, "session.lock")))) {
            if (in.readLong() != this.initializationTime) {
                throw new IllegalStateException("The save is being accessed from another location, aborting");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to check session lock, aborting", e);
        }
    }

    /** The world's info from level.dat, or from level.dat_old when that cannot be read; null for neither. */
    @Override
    public ProfilerInfoSource getPack() {
        for (String name : new String[] {"level.dat", "level.dat_old"}) {
            File file = new File(this.worldDirectory, name);
            if (file.exists()) {
                try {
                    return new ProfilerInfoSource(NbtIo.readCompressed(file).getCompound("Data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /** Saves the world's info with the given player's data. */
    public void writeEntry(ProfilerInfoSource info, CompoundTag playerTag) {
        this.saveLevel(info.transform(playerTag));
    }

    @Override
    public void addPack(ProfilerInfoSource info, CompoundTag playerTag) {
        this.writeEntry(info, playerTag);
    }

    /** Saves the world's info with the player data it holds. */
    @Override
    public void removePack(ProfilerInfoSource info) {
        this.saveLevel(info.getTag());
    }

    /** Writes level.dat_new, then keeps the old level.dat as level.dat_old and moves the new one in. */
    private void saveLevel(CompoundTag data) {
        CompoundTag root = new CompoundTag();
        root.setCompound("Data", data);
        try {
            File written = new File(this.worldDirectory, "level.dat_new");
            File old = new File(this.worldDirectory, "level.dat_old");
            File current = new File(this.worldDirectory, "level.dat");
            try (FileOutputStream out = new FileOutputStream(written)) {
                NbtIo.writeCompressed(root, out);
            }
            if (old.exists()) {
                old.delete();
            }
            current.renameTo(old);
            if (current.exists()) {
                current.delete();
            }
            written.renameTo(current);
            if (written.exists()) {
                written.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Waits for pending writes; the plain save writes at once, so there are none. */
    public void initDataWatcher() {
    }

    @Override
    public void close() {
        this.initDataWatcher();
    }

    /** The file of a map data entry. */
    @Override
    public File resolveFile(String name) {
        return new File(this.mapDataDir, name + ".dat");
    }

    @Override
    public String getName() {
        return this.saveDirectoryName;
    }
}
