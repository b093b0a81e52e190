package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings profiles: each keeps its setting files in a folder of its own under the game folder.
 * The default profile can't be deleted; the selected one is the profile whose files are in use.
 * The list is kept in a small file, the selected profile on its first line.
 */
public class ConfigProfiles {
    public static String DEFAULT_LABEL = "default";
    public static String LIST_FILE = "profiles.txt";

    public List<CacheDirectory> entries = new ArrayList<>();
    public CacheDirectory defaultEntry;
    public CacheDirectory selected;
    /** When the selected profile was last changed, in milliseconds. */
    public long time = System.currentTimeMillis();

    public ConfigProfiles() {
        this.defaultEntry = new CacheDirectory(DEFAULT_LABEL);
        this.defaultEntry.readable = true;
        this.entries.add(this.defaultEntry);
        this.selected = this.defaultEntry;
        this.markSelected();
    }

    public List<CacheDirectory> getEntries() {
        return this.entries;
    }

    /** The default profile. */
    public CacheDirectory getLabel() {
        return this.defaultEntry;
    }

    /** The selected profile. */
    public CacheDirectory getProfile() {
        return this.selected;
    }

    public CacheDirectory getActiveProfile() {
        return this.selected;
    }

    public long getTime() {
        return this.time;
    }

    public CacheDirectory find(String label) {
        for (CacheDirectory entry : this.entries) {
            if (entry.getLabel().equals(label)) {
                return entry;
            }
        }
        return null;
    }

    public CacheDirectory add(String label) {
        CacheDirectory entry = this.addEntry(label);
        this.save();
        return entry;
    }

    public CacheDirectory addEntry(String label) {
        CacheDirectory entry = this.find(label);
        if (entry == null) {
            entry = new CacheDirectory(label);
            entry.readable = false;
            entry.writable = false;
            this.entries.add(entry);
        }
        return entry;
    }

    /** Makes the profile the one in use: the settings are saved to the old one and read from the new. */
    public void select(CacheDirectory entry) {
        if (entry == null || entry == this.selected) {
            return;
        }
        ClientModules hub = ClientModules.getInstance();
        if (hub != null) {
            hub.saveSettings();
        }
        this.selected = entry;
        this.time = System.currentTimeMillis();
        this.markSelected();
        this.save();
        if (hub != null) {
            hub.loadSettings();
        }
    }

    /** Removes the profile from the list; the default one stays, and removing the selected one selects the default. */
    public void delete(CacheDirectory entry) {
        if (entry == this.defaultEntry) {
            return;
        }
        if (entry == this.selected) {
            this.select(this.defaultEntry);
        }
        this.entries.remove(entry);
        this.save();
    }

    /** Marks the selected profile as the one written to, and makes its folder, where its setting files are saved. */
    public void markSelected() {
        for (CacheDirectory entry : this.entries) {
            entry.writable = entry == this.selected;
        }
        new File(ParticleApi.getInstance().getDataDir(), this.selected.getFolderName()).mkdirs();
    }

    public File getFile() {
        return new File(ParticleApi.getInstance().getDataDir(), LIST_FILE);
    }

    /** Reads the list: the selected profile's label first, then every other profile's. */
    public void load() {
        File file = this.getFile();
        if (!file.exists()) {
            return;
        }
        try {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            for (int i = 1; i < lines.size(); i++) {
                if (!lines.get(i).trim().isEmpty()) {
                    this.addEntry(lines.get(i).trim());
                }
            }
            CacheDirectory chosen = lines.isEmpty() ? null : this.find(lines.get(0).trim());
            this.selected = chosen != null ? chosen : this.defaultEntry;
            this.markSelected();
        } catch (IOException e) {
            LogHelper.error(e.getMessage(), new Object[0]);
        }
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add(this.selected.getLabel());
        for (CacheDirectory entry : this.entries) {
            lines.add(entry.getLabel());
        }
        try {
            Files.write(this.getFile().toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogHelper.error(e.getMessage(), new Object[0]);
        }
    }
}
