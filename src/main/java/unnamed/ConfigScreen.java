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

    /** The HUD editor behind the menu: the HUD mods, which the mouse moves and scales. */
    public HudLayout hudLayout = new HudLayout();

    {
        // a left press the menu's panel does not use reaches the HUD mods drawn over it
        FloatFloatIntAcceptor menu = this.getButton().clickListener;
        this.getButton().setClickListener((x, y, button) -> menu.accept(x, y, button) || button == 0 && this.hudLayout.press(x, y));
    }

    @Override
    public void renderContent(float mouseX, float mouseY) {
        // the menu's layers are drawn at one depth, each over the last
        GlStateCache.disableDepth();
        super.renderContent(mouseX, mouseY);
        this.hudLayout.draw(mouseX, mouseY);
    }

    /** A press outside the menu grabs the HUD mod under the mouse. */
    @Override
    public void onMouseClick(float mouseX, float mouseY, int button) {
        if (button == 0 && !this.getButton().contains2(mouseX, mouseY)) {
            this.hudLayout.press(mouseX, mouseY);
        }
    }

    @Override
    public void handleMouse(int mouseX, int mouseY, int button, long time) {
        super.handleMouse(mouseX, mouseY, button, time);
        this.hudLayout.drag(mouseX / getGuiScaleFactor(), mouseY / getGuiScaleFactor());
    }

    /** The mouse wheel scrolls the list shown: the module list, a module's settings, the Status tab's, the waypoints. */
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        if (org.lwjgl.input.Mouse.getEventDWheel() != 0) {
            if (this.getButton().overlay == this.getButton().getInputHandler()) {
                this.getButton().getInputHandler().getScrollPane().onActivate();
            } else {
                this.getButton().overlay.onActivate();
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        this.hudLayout.release();
        super.mouseReleased(mouseX, mouseY, button);
    }

    /** Closing the menu writes the modules' settings and the other settings files. */
    @Override
    public void onClose() {
        ClientModules.getInstance().getModules().saveConfig();
        ClientModules.getInstance().saveSettings();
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
        // 480 by 250 (the profile list and three columns of module tiles), or less on a small window, centred
        final float width = Math.min(480.0F, this.scaledWidth - 20.0F);
        final float height = Math.min(250.0F, this.scaledHeight - 20.0F);
        this.getButton().setBounds(this.scaledWidth / 2.0F - width / 2.0F, this.scaledHeight / 2.0F - height / 2.0F, width, height);
    }
}
