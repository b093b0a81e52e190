package unnamed;

/**
 * One tile of the module list (ItemFilterPanel): the module's panel (SettingsPanel3) with its on/off
 * switch and the button that opens its settings; the list places it with setBounds and reads its
 * module to filter it.
 */
public class EntryTile extends SettingsPanel3 {

    public EntryTile(ItemFilterPanel panel, EntryListScreen screen, AbstractModule entry) {
        super(panel, screen, entry);
    }

    public AbstractModule getEntry() {
        return this.options;
    }
}
