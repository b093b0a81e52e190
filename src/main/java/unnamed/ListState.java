package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The world-selection screen behind ItemListEntry: the saves it lists (ServerListEntry rows), the
 * selected row, the four controls that act on a valid selection, and the date format, texts and
 * game-mode names (by mode id) the rows are drawn with.
 */
public class ListState extends BaseScreen {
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

    /** A double-click on a valid row acts as the header control on that row. */
    public void setHeaderState(int index) {
        this.selectedIndex = index;
        this.actionPerformed(this.header);
    }
}
