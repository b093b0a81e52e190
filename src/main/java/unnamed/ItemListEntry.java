/*
 * Shows a selectable list of ServerListEntry items held in a ListState. Slot count and content
 * height come from ListState's slot list, and a click stores the selected index, shows or hides
 * four controls by whether that index is in range, and on a double-click passes it to
 * setHeaderState. drawSlot builds three text lines per entry from its address, name, ping and
 * status.
 */
package unnamed;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class ItemListEntry extends AbstractSlotList {
    public PathNavigator2 pathNavigator;
    public ListState entryList;
    public AnimationChannel channel;

    @Override
    public int getSlotCount() {
        return ListState.getSlots(this.entryList).size();
    }

    @Override
    public boolean isSlotSelected(int slotIndex) {
        // Returns true exactly when slotIndex equals the stored selected index.
        return slotIndex == ListState.getSelectedIndex(this.entryList) ? (0x1191 & ~0x7dfc) != 0 : (0x4004 & ~0x4fb6) != 0;
    }

    @Override
    public void drawBackground() {
        this.entryList.setSlotCount();
    }

    @Override
    public void onSlotClicked(int slotIndex, boolean doubleClick, int mouseX, int mouseY) {
        ListState.setSelectedIndex(this.entryList, slotIndex);
        // b1 is true only for a selected index in [0, slot count), so an index of -1 or one equal
        // to the count hides all four controls.
        boolean b1 = ListState.getSelectedIndex(this.entryList) >= 0 && ListState.getSelectedIndex(this.entryList) < this.getSlotCount() ? (0x5e32 & ~0x4e21) != 0 : (0x20c4 & 0x400) != 0;
        ListState.getOverlay(this.entryList).visible = b1;
        ListState.getHeader(this.entryList).visible = b1;
        ListState.getSortLog(this.entryList).visible = b1;
        ListState.getFilterLog(this.entryList).visible = b1;
        // A double-click on an out-of-range index changes visibility but never reaches
        // setHeaderState.
        if (doubleClick && b1) {
            this.entryList.setHeaderState(slotIndex);
        }

    }

    @Override
    public int getContentHeight() {
        // Each slot is 36 pixels high, so 3 slots give 108; the constructor's last argument is
        // also 36.
        return ListState.getSlots(this.entryList).size() * (~0x5f5a & 0x466);
    }

    @Override
    public void drawSlot(int slotIndex, int x, int y, int height, int mouseX, int mouseY) {
        // Every slot item must be a ServerListEntry, or this cast throws ClassCastException.
        ServerListEntry serverdata = (ServerListEntry) ListState.getSlots(this.entryList).get(slotIndex);
        String s = serverdata.getAddress();
        if (StringUtils.isEmpty(s)) {
            // The added constant is 1, so the fallback label is 1-based: slot 0 shows number 1.
            s = ListState.getTitle(this.entryList) + Messages.STRINGS[0x1453 & 0x2179] + (slotIndex + (~0x19dc & 0x1885));
        }

        String s1 = serverdata.getName();
        // The ping value is handed to Date, which reads it as milliseconds since the epoch.
        s1 = s1 + Messages.STRINGS[0x14ff & 0x2037] + ListState.getFormat(entryList).format(new Date(serverdata.getPing()));
        String s2 = s1 + Messages.STRINGS[0x2d & ~0x6792];
        String s3 = Messages.STRINGS[~0x6ffa & 0x93d];
        if (serverdata.isLegacy()) {
            s3 = ListState.getSubtitle(this.entryList) + Messages.STRINGS[0x55 & ~0x6ca4] + s3;
        } else {
            // The status id indexes the status-line array directly; an id outside it throws
            // ArrayIndexOutOfBoundsException.
            s3 = ListState.getStatusLines(this.entryList)[serverdata.getStatus().getId()];
            if (serverdata.isHidden()) {
                // A hidden entry's text replaces the status line, formatted with an empty argument
                // array.
                s3 = TextStyle.HIGHLIGHT + LocalizationHolder.format(FieldStrings.STRINGS[0x3ba & ~0x5021], new Object[~0x4e4f & 0x201]) + TextStyle.RESET;
            }

            if (serverdata.isSelected()) {
                s3 = s3 + Messages.STRINGS[~0x5fcc & 0x873] + LocalizationHolder.format(FieldStrings.STRINGS[0x4b9f & 0x7db], new Object[0x1100 & 0x280]);
            }
        }

        // The three lines are drawn at x + 2, with y offsets of 1, 12 and 22.
        this.entryList.drawString(this.entryList.titleFont, s, x + (0x2266 & ~0x766d), y + (~0x1bf6 & 0x1011), 0x16ffffff & 0x9ffffff);
        this.entryList.drawString(this.entryList.titleFont, s2, x + (0x5a22 & 0x483), y + (0x202c & 0x39c), 0x13808991 & 0x48eb8082);
        this.entryList.drawString(this.entryList.titleFont, s3, x + (0x203 & ~0x3fb5), y + (~0x6df3 & 0x90d) + (~0x3cf5 & 0x140f), 0x4c2d088 & 0x71a8a8e4);
    }

    public ItemListEntry(ListState listState, ParticleApi api) {
        // The constant arguments evaluate to 32, height minus 64, and 36.
        super(api, listState.width, listState.height, ~0x2751 & 0x2720, listState.height - (0x6042 & 0x12fc), 0x4a4 & 0x1036);
        this.entryList = listState;
    }

}
