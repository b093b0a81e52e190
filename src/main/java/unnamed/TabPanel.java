package unnamed;

/**
 * The panel the account panels (StatusPanel) sit in: they resize it through setBounds, and its
 * tooltip widget takes clicks before they reach the panels.
 */
public class TabPanel extends AbstractWidget2 {
    /** The tooltip shown over the panel; a point inside it belongs to the tooltip. */
    public AbstractWidget2 tooltip;
    public float height;

    public TabPanel(AbstractWidget2 parent) {
        super(parent);
    }

    @Override
    public void onKey(char character, int keyCode) {
    }
}
