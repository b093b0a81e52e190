package unnamed;

/** A status panel shown without the controls that change the status. */
public class ReadOnlyStatusPanel extends StatusPanel {
    public ReadOnlyStatusPanel(TabPanel tab, AuthAccount theme) {
        super(tab, theme);
    }
}
