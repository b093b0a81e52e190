/*
 * Shows a screen that lists name/value pairs. onOpen formats the title and the wrapped help lines,
 * adds two buttons, and fills the parallel entries and labels lists from the EventManager registry
 * and, when a server is connected, from the server data, each sorted by key. The list view reads
 * both lists through the static getters, so their indexes must stay aligned. onOpen must run
 * before drawScreen and onClose, because slotView, title and keys are only set there. Button 1
 * changes a GameHost.ACTIVE setting, and button 2 saves the options and returns to the parent
 * screen.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResourceScreen extends BaseScreen {
    public BaseScreen component;
    public GameOptions renderer;
    public String title;
    public IntHolder holder;
    public BatEntity bat;
    public GuiButton button;
    public BooleanSetting setting;
    public ItemSlotView slotView;
    public ScreenTracker tracker;
    public ScreenHandler handler;
    public String[] keys;
    public List entries = Lists.newArrayList();
    public List labels = Lists.newArrayList();
    /** The font the title, the help lines and the values are drawn and wrapped with. */
    public FontRenderer2 components = FontRenderer2.instance;

    public ResourceScreen(final BaseScreen panel, final GameOptions renderer) {
        component = panel;
        this.renderer = renderer;
    }

    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        updateLayout();
        slotView.drawScreen(mouseX, mouseY, partialTicks);
        // The title is centered at y 8, and the color mask works out to 0x00FFFFFF.
        drawCenteredText(components, title, screenWidth / 2, 0x13d8 & ~0x1bf6, 0xa0ffffff & 0xbffffff);
        // Help lines start at y 22, and each one moves down by the font's line height.
        int y = ~0x3e0 & 0x1f6;
        for (String message : keys) {
            // The divisor is 2, so each line is centered, and the color mask works out to
            // 0x00808080.
            drawCenteredText(components, message, screenWidth / (0xa0a & 0x3133), y, 0x808db884 & 0x3182848a);
            y += components.lineHeight;
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** The dark background drawn behind the list. */
    public void updateLayout() {
        this.drawDefaultBackground();
    }

    public static List getEntries(ResourceScreen screen) {
        return screen.entries;
    }

    @Override
    public void onOpen() {
        title = LocalizationHolder.format(ChatStrings.STRINGS[~0x2490 & 0x2ef]);
        String message = LocalizationHolder.format(ChatStrings.STRINGS[~0x7d8f & 0x1272]);
        final List usage = Lists.newArrayList();
        // The wrap width is screenWidth minus 30.
        for (String string : components.wrapText(message, screenWidth - (0xfe & ~0x58e1))) {
            usage.add(string);
        }
        keys = (String [])usage.toArray(new String[usage.size()]);
        // Both lists are cleared so that reopening the screen does not append duplicate rows.
        entries.clear();
        labels.clear();
        // Button id 1 is 150x20 at (screenWidth/2 - 152, screenHeight - 30). It is kept in a field
        // so that mouseClicked can update its text.
        ButtonList.add(button = new GuiButton(0x6a7 & 0x1111, screenWidth / (0x4206 & 0x3142) - (0x8de & ~0x5f47), screenHeight - (0x109e & 0x611e), ~0x6f21 & 0x296, 0x317 & ~0x7fcb, renderer.getSetting(GameHost.ACTIVE)));
        // Button id 2 is also 150x20, at (screenWidth/2 + 2, screenHeight - 30), which leaves a
        // 4-pixel gap to the right of button 1.
        ButtonList.add(new GuiButton(~0x77a4 & 0x5122, screenWidth / (~0x7bdd & 0x21da) + (~0x2bdc & 0x2396), screenHeight - (0x4d1e & ~0x6fe0), 0x5297 & ~0x5f61, 0x1414 & ~0x3d6b, LocalizationHolder.format(ClientStrings.STRINGS[0x40f5 & 0xf5])));
        // Server entries are only listed when connected to a server
        boolean server = EventManager.getClient() != null && EventManager.getClient().getServerData() != null;
        // Copying into a TreeMap sorts the entries by key. Each name added is paired with a label
        // added, so the two lists stay index-aligned.
        for (final Map.Entry<String, String> k : new TreeMap<String, String>(EventManager.getRegistry().getEntries()).entrySet()) {
            // The name prefix depends on whether a server is connected.
            entries.add((server ? ChatStrings.STRINGS[0x4271 & 0x775] : ClientStrings.STRINGS[0x35 & 0x505]) + k.getKey());
            // Values are wrapped to screenWidth minus 220.
            labels.add(components.wrapLine(k.getValue(), screenWidth - (~0x7a21 & 0x2dc)));
        }
        if (server) {
            // Server entries come after all registry entries and are sorted only among themselves.
            for (final Map.Entry<String, String> val : new TreeMap<String, String>(EventManager.getClient().getServerData().getEntries()).entrySet()) {
                entries.add(ChatStrings.STRINGS[0x6f2 & ~0x7d89] + val.getKey());
                labels.add(components.wrapLine(val.getValue(), screenWidth - (0x52fc & ~0x7b21)));
            }
        }
        // The list view is created last, after both lists are filled.
        slotView = new ItemSlotView(this);
    }

    public static List getLabels(ResourceScreen screen) {
        return screen.labels;
    }

    // The list view reads the two columns under these names.
    public static List getNames(ResourceScreen screen) { return getEntries(screen); }

    public static List getValues(ResourceScreen screen) { return getLabels(screen); }

    @Override
    public void onClose() {
        super.onClose();
        slotView.refresh();
    }

    @Override
    public void mouseClicked(final GuiButton button) {
        // Clicks on hidden buttons are ignored.
        if (!button.visible) {
            return;
        }
        // Id 2 is the right-hand button: it saves the options and opens the parent screen passed
        // to the constructor.
        if (button.id == (~0x7dbd & 0x180a)) {
            renderer.saveOptions();
            renderer.saveOptions();
            EventManager.openScreen(component);
        }
        else if (button.id == (0x1403 & 5)) {
            renderer.open(GameHost.ACTIVE, ~0x6dd4 & 0x45);
            this.button.text = renderer.getSetting(GameHost.ACTIVE);
        }
    }
}
