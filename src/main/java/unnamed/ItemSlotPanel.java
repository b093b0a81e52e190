/*
 * Lists registry entries that have a positive count in the watcher's counter, checked either on
 * the entry itself or on one of its two related entries. Each row draws three of these in columns.
 * The related entries come from `EntryRegistry.entriesC` and `entriesB`, indexed by the action id
 * of the entry's key. Column header sprites are drawn with a one-pixel press offset for the column
 * picked by `hoveredIndex`, and `getEntryText` supplies their labels. The list is filled once, in
 * the constructor, before the `SlotCursor` comparator is attached.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ItemSlotPanel extends ScrollableList {

    public FuncFormat watcher;

    public RandomPickOption cursor;
    public DisplayListRenderer slotEntry;

    public OptionToggleEntry settings;
    public ScrollList toolbar;


    public ItemSlotPanel(FuncFormat watcher, ParticleApi api) {
        super(watcher, api);
        this.watcher = watcher;
        entries = Lists.newArrayList();

        for (NamedRegistryEntry2 entry : (List<NamedRegistryEntry2>) EntryRegistry.registeredEntries) {
            // an entry is listed when its own count or one of its two related counts is positive
            int found = 0;
            // The id indexes the parallel `entriesC` and `entriesB` arrays. A null slot means no
            // related entry, and that check is skipped.
            int id = ActionBase.getId(entry.getKey());
            if (FuncFormat.canBePushed(watcher).getCount(entry) > 0) {
                found = 1;
            } else if (EntryRegistry.entriesC[id] != null
                    && FuncFormat.canBePushed(watcher).getCount(EntryRegistry.entriesC[id]) > 0) {
                found = 1;
            } else if (EntryRegistry.entriesB[id] != null
                    && FuncFormat.canBePushed(watcher).getCount(EntryRegistry.entriesB[id]) > 0) {
                found = 1;
            }
            if (found != 0) {
                entries.add(entry);
            }
        }
        // The comparator is created after `entries` is filled, so it sees the complete list.
        this.comparator = new SlotCursor(this, watcher);
    }


    @Override
    public void drawSlot(int idx, int x, int y, int height, int mouseX, int mouseY) {
        NamedRegistryEntry2 entry = getEntry(idx);
        ActionBase key = entry.getKey();

        FuncFormat.drawSlot(watcher, x + 40, y, key);

        int id = ActionBase.getId(key);
        drawEntry(EntryRegistry.entriesC[id], x + 115, y, idx % 2 == 0);

        drawEntry(EntryRegistry.entriesB[id], x + 165, y, idx % 2 == 0);

        drawEntry(entry, x + 215, y, idx % 2 == 0);
    }

    @Override
    public void drawForeground(int x, int y, DrawBuffer renderer) {
        super.drawForeground(x, y, renderer);

        // the column matching hoveredIndex is drawn shifted by one pixel
        if (hoveredIndex == 0) {
            FuncFormat.drawSprite(watcher, x + 115 - 18 + 1,
                    y + 1 + 1, 72, 18);
        } else {
            FuncFormat.drawSprite(watcher, x + 115 - 18,
                    y + 1, 72, 18);
        }

        if (hoveredIndex == 1) {
            FuncFormat.drawSprite(watcher, x + 165 - 18 + 1,
                    y + 1 + 1, 18, 18);
        } else {
            FuncFormat.drawSprite(watcher, x + 165 - 18,
                    y + 1, 18, 18);
        }

        if (hoveredIndex == 2) {
            FuncFormat.drawSprite(watcher,
                    x + 215 - 18 + 1,
                    y + 1 + 1, 36, 18);
        } else {
            FuncFormat.drawSprite(watcher, x + 215 - 18,
                    y + 1, 36, 18);
        }
    }

    @Override
    public String getEntryText(int idx) {
        // Index 1 and index 2 each get their own string; any other index, including 0, falls back
        // to the third.
        if (idx == 1) {
            return TextFormatter2.strings[583];
        }
        if (idx == 2) {
            return TextFormatter2.strings[584];
        }
        return TextFormatter2.strings[585];
    }


}
