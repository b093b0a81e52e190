package unnamed;

/**
 * The schematic feature's settings, one instance (config) that the folder screen and its panel
 * read through the module manager: whether the feature is on, whether the folder list shows
 * (false while a schematic's hub is open), the hub last opened and the chosen folder (Config2's).
 */
public class ModCatalog {
    public static ModCatalog config = new ModCatalog();
    public BooleanConfigOption enabled = new BooleanConfigOption("schematics", "Schematics", Boolean.TRUE);
    public BooleanConfigOption options = new BooleanConfigOption("schematicList", "Schematic list", Boolean.TRUE);
    public PanelModel hub;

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
}
