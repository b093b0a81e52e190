package unnamed;

/**
 * The view the folder browser screen shows in place of the file browser once an entry is picked:
 * that entry's panel, known by its model (getHubId).
 */
public class Hub extends InfoPanel {
    public Hub(Widget2 parent, PanelModel model) {
        super(parent, model);
    }

    public PanelModel getHubId() {
        return this.model;
    }
}
