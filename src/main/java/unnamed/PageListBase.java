package unnamed;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A holder of entries kept in a JSON file of its own: the entries are built once (under any of
 * the names buildEntries, createEntrySet, createWaypointSet), the file is read when the holder
 * starts, and the holder's registry writes it when the client stops.
 */
public abstract class PageListBase extends AbstractSetHolder implements JsonSettings {

    @Override
    public Set createEntries() {
        return this.createEntrySet();
    }

    public Set createEntrySet() {
        return this.buildEntries();
    }

    public Set buildEntries() {
        return this.createWaypointSet();
    }

    public Set createWaypointSet() {
        return new HashSet();
    }

    public Set u_() {
        return this.getEntries();
    }

    /** The file in the client's folder. */
    public File getConfigFile() {
        return new File(GameClient.getInstance().rootDir, this.getFileName());
    }

    @Override
    public File getFile() {
        return this.getConfigFile();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.initialize();
    }

    /** Reads the saved entries. */
    public void initialize() {
        this.load();
    }
}
