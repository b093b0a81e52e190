package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The resource packs in the packs folder: every pack found there, the packs the player selected (in
 * load order), the built-in default pack and the pack a server sent (null when there is none).
 */
public class ResourcePackRepository {
    public final File directory;
    public final TagReader manager;
    public final ResourceLoader2 rprDefaultResourcePack;
    public ResourceLoader2 serverPack;
    public List<ResourceFileEntry> allEntries = Lists.newArrayList();
    public List<ResourceFileEntry> selectedEntries = Lists.newArrayList();

    public ResourcePackRepository(File directory, TagReader manager, ResourceLoader2 defaultPack) {
        this.directory = directory;
        this.manager = manager;
        this.rprDefaultResourcePack = defaultPack;
        directory.mkdirs();
    }

    /** Selects the packs in the folder with these file names, in this order (the options keep the choice of the packs screen). */
    public void selectByName(List<String> names) {
        this.updateEntries();
        List<ResourceFileEntry> chosen = Lists.newArrayList();
        for (String name : names) {
            for (ResourceFileEntry entry : allEntries) {
                if (entry.getFileName().equals(name)) {
                    chosen.add(entry);
                }
            }
        }
        this.setSelectedEntries(chosen);
    }

    public File getDirectory() {
        return directory;
    }

    /** Rescans the folder: zip archives and folders holding a pack.mcmeta are packs (PackFileFilter); packs that are gone leave the selection. */
    public void updateEntries() {
        List<ResourceFileEntry> found = Lists.newArrayList();
        File[] files = directory.listFiles(new PackFileFilter());
        if (files != null) {
            for (File file : files) {
                ResourceFileEntry entry = null;
                for (ResourceFileEntry known : allEntries) {
                    if (known.file.equals(file) && known.file.lastModified() == file.lastModified()) {
                        entry = known;
                    }
                }
                if (entry == null) {
                    entry = new ResourceFileEntry(this, file);
                    try {
                        entry.load();
                    } catch (IOException | RuntimeException e) {
                        // a pack whose pack.mcmeta cannot be read (cut off, not JSON) is left out
                        entry.closeStream();
                        continue;
                    }
                }
                found.add(entry);
            }
        }
        for (ResourceFileEntry entry : allEntries) {
            if (!found.contains(entry)) {
                entry.closeStream();
            }
        }
        selectedEntries.retainAll(found);
        allEntries = found;
    }

    public List<ResourceFileEntry> getAllEntries() {
        return allEntries;
    }

    public List<ResourceFileEntry> getSelectedEntries() {
        return selectedEntries;
    }

    /** The selected packs, lowest priority first; the default and the server pack are not among them. */
    public List<ResourceFileEntry> getRepositoryEntries() {
        return selectedEntries;
    }

    public void setSelectedEntries(List<ResourceFileEntry> entries) {
        selectedEntries = Lists.newArrayList(entries);
    }

    public ResourceLoader2 getResourcePackInstance() {
        return serverPack;
    }
}
