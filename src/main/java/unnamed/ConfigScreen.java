package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The client's settings screen: an overlay screen holding the tabbed settings panel
 * (EntryListScreen), centred on the screen. Callers put a list on the panel and pick the tab
 * that it belongs to with dispatchKey.
 */
public class ConfigScreen extends AbstractOverlayScreen {

    @Override
    public List getChildren3() {
        return ImmutableList.of(new EntryListScreen(null));
    }

    /** The settings panel this screen holds. */
    public EntryListScreen getButton() {
        return (EntryListScreen) this.children.get(0);
    }

    /** Marks the panel's tab of the index as the shown one. */
    public void dispatchKey(int tab) {
        this.getButton().setSelectedIndex(tab);
    }

    @Override
    public void initLayout() {
        // 350 by 250, or less on a small window, centred
        final float width = Math.min(350.0F, this.scaledWidth - 20.0F);
        final float height = Math.min(250.0F, this.scaledHeight - 20.0F);
        this.getButton().setBounds(this.scaledWidth / 2.0F - width / 2.0F, this.scaledHeight / 2.0F - height / 2.0F, width, height);
    }
}
