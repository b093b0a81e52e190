package unnamed;

import java.util.Comparator;

/**
 * The item statistics list's order (ItemSlotPanel): by the count in the column last clicked (0 the
 * item's first related statistic, entriesC; 1 its second, entriesB; 2 the entry's own), in the
 * direction the list's sort offset gives. A missing statistic sorts last; ties go by item id.
 */
public class SlotCursor implements Comparator {
    public ItemSlotPanel list;
    public FuncFormat screen;

    public SlotCursor(ItemSlotPanel list, FuncFormat screen) {
        this.list = list;
        this.screen = screen;
    }

    @Override
    public int compare(Object o1, Object o2) {
        NamedRegistryEntry2 entry1 = (NamedRegistryEntry2) o1;
        NamedRegistryEntry2 entry2 = (NamedRegistryEntry2) o2;
        int i = ActionBase.getId(entry1.getKey());
        int j = ActionBase.getId(entry2.getKey());
        IndexElement stat1 = null;
        IndexElement stat2 = null;
        if (this.list.pressedButton == 0) {
            stat1 = EntryRegistry.entriesC[i];
            stat2 = EntryRegistry.entriesC[j];
        } else if (this.list.pressedButton == 1) {
            stat1 = EntryRegistry.entriesB[i];
            stat2 = EntryRegistry.entriesB[j];
        } else if (this.list.pressedButton == 2) {
            stat1 = entry1;
            stat2 = entry2;
        }
        if (stat1 != null || stat2 != null) {
            if (stat1 == null) {
                return 1;
            }
            if (stat2 == null) {
                return -1;
            }
            int count1 = FuncFormat.canBePushed(this.screen).getCount(stat1);
            int count2 = FuncFormat.canBePushed(this.screen).getCount(stat2);
            if (count1 != count2) {
                return this.list.scrollOffset * (count1 - count2);
            }
        }
        return i - j;
    }
}
