/*
 * Lists the registry entries that have a positive count, either for the entry itself or for one of
 * its two related entries in EntryRegistry.entriesD and entriesB, looked up by the key's id. The
 * constructor filters the list once and installs an EntryComparator. drawForeground draws three
 * column headers, and drawSlot draws each row's icon and three entries under them at the same x
 * offsets 115, 165 and 215.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Contains a list of items to render in a gui
 */
public class SlotGroupRenderer extends ScrollableList
{
    public GridCoords slotLayout;
    public FuncFormat renderer5;
    public SlotTextureSet slotTextures;

    public SlotGroupRenderer(FuncFormat renderer5, ParticleApi particleApi)
    {
        super(renderer5, particleApi);

        this.renderer5 = renderer5;

        // An entry is kept if any of three counts is positive; totalCount only acts as a flag, set
        // to 1 by the first check that passes, so the later checks are skipped.
        entries = Lists.newArrayList();
        NamedRegistryEntry2 entry;
        int totalCount;
        List<NamedRegistryEntry2> namedRegistryEntryIds = (List<NamedRegistryEntry2>) EntryRegistry.allEntries;
        int x = 0;
        while (x < namedRegistryEntryIds.size())
        {
            entry = namedRegistryEntryIds.get(x);
            totalCount = 0;
            // itemIndex indexes the entriesD and entriesB arrays, whose slots can hold null; each
            // is checked before counting.
            int itemIndex = ActionBase.getId(entry.getKey());


            if (FuncFormat.getCounter(renderer5).countOf(entry) > 0)
                totalCount = 1;
            else if (EntryRegistry.entriesD[itemIndex] != null && FuncFormat.getCounter(renderer5).countOf(EntryRegistry.entriesD[itemIndex]) > 0)
                totalCount = 1;
            else if (EntryRegistry.entriesB[itemIndex] != null && FuncFormat.getCounter(renderer5).countOf(EntryRegistry.entriesB[itemIndex]) > 0)
                totalCount = 1;


            if (totalCount != 0)
                entries.add(entry);

            x++;
        }


        comparator = new EntryComparator(this, renderer5);
    }

    @Override
    public void drawForeground(int mouseX, int mouseY, DrawBuffer particleRenderer)
    {
        super.drawForeground(mouseX, mouseY, particleRenderer);

        // Each header slot is drawn 18 pixels left of its column offset, with the fourth argument
        // 18, 36 then 54; the hovered one moves 1 pixel right and down.
        if (hoveredIndex == 0)
            FuncFormat.drawSlot(renderer5, mouseX + 115 - 18 + 1, mouseY + 1 + 1, 18, 18);
        else
            FuncFormat.drawSlot(renderer5, mouseX + 115 - 18, mouseY + 1, 18, 18);

        if (hoveredIndex == 1)
            FuncFormat.drawSlot(renderer5, mouseX + 165 - 18 + 1, mouseY + 1 + 1, 36, 18);
        else
            FuncFormat.drawSlot(renderer5, mouseX + 165 - 18, mouseY + 1, 36, 18);

        if (hoveredIndex == 2)
            FuncFormat.drawSlot(renderer5, mouseX + 215 - 18 + 1, mouseY + 1 + 1, 54, 18);
        else
            FuncFormat.drawSlot(renderer5, mouseX + 215 - 18, mouseY + 1, 54, 18);
    }

    @Override
    public String getEntryText(int text)
    {
        if (text == 0)
            return StringTable2.strings[583];
        if (text == 1)
            return StringTable2.strings[584];
        return FieldStrings.strings[422];
    }

    /**
     * Draws the item of the given row and its counts
     */
    @Override
    public void drawSlot(int index, int x, int y, int l, int i, int j)
    {
        NamedRegistryEntry2 slot = getEntry(index);
        ActionBase item = slot.getKey();
        FuncFormat.drawItemIcon(renderer5, x + 40, y, item);
        int itemIndex = ActionBase.getId(item);

        // These columns match the header offsets: entriesB at 115, entriesD at 165 and the row's
        // own entry at 215. The last argument is true on even rows, so it alternates row by row.
        drawEntry(EntryRegistry.entriesB[itemIndex], x + 115, y, index % 2 == 0);
        drawEntry(EntryRegistry.entriesD[itemIndex], x + 165, y, index % 2 == 0);
        drawEntry(slot, x + 215, y, index % 2 == 0);
    }
}
