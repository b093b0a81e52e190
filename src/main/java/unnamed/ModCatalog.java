package unnamed;

import java.io.File;

/**
 * The schematic feature, one instance (config) that the folder screen and its panels reach through
 * the module manager and the client: whether the feature is on, whether the folder list shows
 * (false while a schematic's hub is open), the hub last opened, the chosen folder (Config2's), the
 * save panel's two strip colours, and the save of the region between Config2's two corners.
 */
public class ModCatalog {
    public static ModCatalog config = new ModCatalog();
    public BooleanConfigOption enabled = new BooleanConfigOption("schematics", "Schematics", Boolean.TRUE);
    public BooleanConfigOption options = new BooleanConfigOption("schematicList", "Schematic list", Boolean.TRUE);
    public PanelModel hub;
    public ColorSetting accentColor = new ColorSetting("schematicAccent", "Schematic accent colour", Integer.valueOf(-1));
    public ColorSetting highlightColor = new ColorSetting("schematicHighlight", "Schematic highlight colour", Integer.valueOf(-1));

    public boolean isEnabled() {
        return this.enabled.getValue();
    }

    public BooleanConfigOption getEnabled() {
        return this.enabled;
    }

    public BooleanConfigOption getOptions() {
        return this.options;
    }

    /** Opens a schematic's hub: the folder panel shows it again when the screen is reopened. */
    public void setValue(PanelModel model) {
        this.hub = model;
    }

    public PanelModel getSpeed() {
        return this.hub;
    }

    public ModCatalog getFolder() {
        return this;
    }

    /** The chosen folder of schematics (null: none). */
    public void setPath(VoxelChunk folder) {
        Config2.selectedFolder = folder;
    }

    public ColorSetting getAccentColor() {
        return this.accentColor;
    }

    public ColorSetting getHighlightColor() {
        return this.highlightColor;
    }

    /**
     * Saves the region between the two corners into the folder under the file name, in the codec of
     * the key: one chunk column of it is copied each tick (a queue of one area scanner), after
     * which the queue writes the file and reopens the folder screen.
     */
    public void save(ClientPlayer player, File folder, String fileName, World4 world, String codecKey) {
        Config2.Corner a = Config2.directoryView;
        Config2.Corner b = Config2.cache;
        int minX = Math.min(a.countA(), b.countA());
        int maxX = Math.max(a.countA(), b.countA());
        int minY = Math.min(a.countB(), b.countB());
        int maxY = Math.max(a.countB(), b.countB());
        int minZ = Math.min(a.countC(), b.countC());
        int maxZ = Math.max(a.countC(), b.countC());
        VoxelChunk chunk = new VoxelChunk(null, maxX - minX + 1, maxY - minY + 1, maxZ - minZ + 1, fileName, Long.valueOf(System.currentTimeMillis()));
        chunk.setSource(null);
        TaskQueue queue = new TaskQueue();
        queue.enqueue(new AreaScanner(chunk, player, world, new File(folder, fileName), codecKey, minX, maxX, minY, maxY, minZ, maxZ));
        queue.registerListener();
    }
}
