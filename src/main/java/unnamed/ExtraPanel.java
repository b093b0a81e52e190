package unnamed;

/**
 * The settings screen's fourth tab: the same searchable grid as the process list's tab, filled
 * with the enabled entries of the server's set (the tab exists only when one of them is enabled).
 */
public class ExtraPanel extends ScrollListPanel {

    public ExtraPanel(EntryListScreen parent) {
        super(parent);
        entries.clear();
        for (Object each : GameClient2.getRegistry().getServer().getEntries()) {
            AbstractModule entry = (AbstractModule) each;
            if (entry.isEnabled()) {
                entries.add(new SettingsPanel3(this, parent, entry));
            }
        }
    }
}
