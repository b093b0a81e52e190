package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * The world-selection screen behind ItemListEntry: the saves it lists (ServerListEntry rows), the
 * selected row, the four controls that act on a valid selection, and the date format, texts and
 * game-mode names (by mode id) the rows are drawn with.
 */
public class ListState extends BaseScreen implements FlagCallback {
    public List slots = new ArrayList();
    public int selectedIndex = -1;
    public GuiButton overlay;
    public GuiButton header;
    public GuiButton sortLog;
    public GuiButton filterLog;
    public DateFormat format = new SimpleDateFormat();
    public String title;
    public String subtitle;
    public String[] statusLines = new String[GameType.values().length];
    {
        for (GameType type : GameType.values()) {
            if (type.getId() >= 0) {
                this.statusLines[type.getId()] = type.getName();
            }
        }
    }
    public FontRenderer2 titleFont = this.fontRenderer;

    public static List getSlots(ListState state) {
        return state.slots;
    }

    public static int getSelectedIndex(ListState state) {
        return state.selectedIndex;
    }

    public static void setSelectedIndex(ListState state, int index) {
        state.selectedIndex = index;
    }

    public static GuiButton getOverlay(ListState state) {
        return state.overlay;
    }

    public static GuiButton getHeader(ListState state) {
        return state.header;
    }

    public static GuiButton getSortLog(ListState state) {
        return state.sortLog;
    }

    public static GuiButton getFilterLog(ListState state) {
        return state.filterLog;
    }

    public static DateFormat getFormat(ListState state) {
        return state.format;
    }

    public static String getTitle(ListState state) {
        return state.title;
    }

    public static String getSubtitle(ListState state) {
        return state.subtitle;
    }

    public static String[] getStatusLines(ListState state) {
        return state.statusLines;
    }

    /** The list's background is the screen's. */
    public void setSlotCount() {
        this.drawDefaultBackground();
    }

    /** The screen shown again on cancel (the title screen), the list of saves drawn, and the button that creates a world. */
    public BaseScreen parentScreen;
    public ItemListEntry list;
    public GuiButton createButton;
    public GuiButton cancelButton;

    public ListState(BaseScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    /** The saves in the worlds folder, through the client's save format, in its order (latest played first). */
    public void loadSaves() {
        this.slots = this.mc.saveLoader.getEntries();
        this.selectedIndex = -1;
    }

    /** Lists the saves; play, rename, delete and re-create stay off until a save is selected. */
    @Override
    public void initGui() {
        this.title = "World";
        this.subtitle = "Must be converted!";
        this.loadSaves();
        this.list = new ItemListEntry(this, this.mc);
        this.buttonList.clear();
        this.buttonList.add(this.header = new GuiButton(1, this.width / 2 - 154, this.height - 52, 150, 20, "Play Selected World"));
        this.buttonList.add(this.createButton = new GuiButton(3, this.width / 2 + 4, this.height - 52, 150, 20, "Create New World"));
        this.buttonList.add(this.overlay = new GuiButton(6, this.width / 2 - 154, this.height - 28, 72, 20, "Rename"));
        this.buttonList.add(this.sortLog = new GuiButton(2, this.width / 2 - 76, this.height - 28, 72, 20, "Delete"));
        this.buttonList.add(this.filterLog = new GuiButton(7, this.width / 2 + 4, this.height - 28, 72, 20, "Re-Create"));
        this.buttonList.add(this.cancelButton = new GuiButton(0, this.width / 2 + 82, this.height - 28, 72, 20, "Cancel"));
        this.header.visible = this.overlay.visible = this.sortLog.visible = this.filterLog.visible = false;
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        this.list.handleMouseInput();
    }

    /** Escape goes back as cancel does. */
    @Override
    public void onInput(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    public ServerListEntry getSelected() {
        return this.selectedIndex >= 0 && this.selectedIndex < this.slots.size() ? (ServerListEntry) this.slots.get(this.selectedIndex) : null;
    }

    @Override
    public void actionPerformed(GuiButton button) {
        ServerListEntry selected = this.getSelected();
        if (button.id == 0) {
            this.mc.displayGuiScreen(this.parentScreen);
        } else if (button.id == 3) {
            this.mc.displayGuiScreen(new CreateWorldScreen(this));
        } else if (selected == null) {
            return;
        } else if (button.id == 1) {
            this.playWorld(selected);
        } else if (button.id == 2) {
            this.mc.displayGuiScreen(new Base(this, "Are you sure you want to delete this world?", "'" + selected.getAddress() + "' will be lost forever! (A long time!)", "Delete", "Cancel", this.selectedIndex));
        } else if (button.id == 6) {
            this.mc.displayGuiScreen(new ChatScreen(this, selected.getName()));
        } else if (button.id == 7) {
            CreateWorldScreen screen = new CreateWorldScreen(this);
            screen.recreateFrom(this.mc.saveLoader.getObject(selected.getName()));
            this.mc.displayGuiScreen(screen);
        }
    }

    /** Plays the save in its folder, with the settings its level file holds. */
    public void playWorld(ServerListEntry entry) {
        if (this.mc.saveLoader.isLocked(entry.getName())) {
            WorldLoadingScreen.launch(this.mc, entry.getName(), entry.getAddress(), null);
        }
    }

    /** The delete confirmation's answer: yes deletes the save's folder; either way the list comes back. */
    @Override
    public void onUpdate(boolean confirmed, int index) {
        if (confirmed && index >= 0 && index < this.slots.size()) {
            this.mc.saveLoader.reset();
            this.mc.saveLoader.hasKey(((ServerListEntry) this.slots.get(index)).getName());
        }
        this.mc.displayGuiScreen(this);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.list.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.fontRenderer, "Select World", this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** A double-click on a valid row acts as the header control on that row. */
    public void setHeaderState(int index) {
        this.selectedIndex = index;
        this.actionPerformed(this.header);
    }
}
