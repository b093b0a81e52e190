/*
 * Orders entries by a column chosen with renderer.pressedButton. Buttons 2, 0 and 1 look up each
 * entry's id in entriesA, entriesB and entriesD. Entries that have a value are ranked by where
 * that value sits in the renderer's source list. Entries with no value, an unmatched button, or
 * equal positions fall back to id order.
 */
package unnamed;

import java.util.Comparator;

public class EntryComparator implements Comparator
{
	public SlotGroupRenderer renderer;
	public FuncFormat formatter;

    @Override
	public int compare(Object o1, Object o2)
    {
		return this.compareEntries((NamedRegistryEntry2)o1, (NamedRegistryEntry2)o2);
    }

    public int compareEntries(NamedRegistryEntry2 entry1, NamedRegistryEntry2 entry2)
    {
        int i = ActionBase.getId(entry1.getKey());
        int j = ActionBase.getId(entry2.getKey());
		Position3 difficulty1 = null;
		Position3 difficulty2 = null;

		if (this.renderer.pressedButton == 2)
        {
            difficulty1 = EntryRegistry.entriesA[i];
            difficulty2 = EntryRegistry.entriesA[j];
        }
		else if (this.renderer.pressedButton == 0)
        {
            difficulty1 = EntryRegistry.entriesB[i];
            difficulty2 = EntryRegistry.entriesB[j];
        }
		else if (this.renderer.pressedButton == 1)
        {
            difficulty1 = EntryRegistry.entriesD[i];
            difficulty2 = EntryRegistry.entriesD[j];
        }

		if (difficulty1 != null || difficulty2 != null)
        {
            // an entry without a value sorts after one that has a value
            if (difficulty1 == null)
            {
				return 1;
            }

            if (difficulty2 == null)
            {
				return -1;
            }

			// scrollOffset scales the position difference, so its sign sets the direction:
			// positions 3 and 1 with an offset of -1 return -2.
			int i2 = FuncFormat.getSource(this.renderer.renderer5).indexOf(difficulty1);
			int j2 = FuncFormat.getSource(this.renderer.renderer5).indexOf(difficulty2);

            if (i2 != j2)
            {
				return this.renderer.scrollOffset * (i2 - j2);
            }
        }

        // This is the tie-break and also the result for any other button, giving ascending id
        // order.
        return i - j;
    }

	public EntryComparator(SlotGroupRenderer renderer1, FuncFormat formatter1)
    {
		this.renderer = renderer1;
		this.formatter = formatter1;
    }
}
