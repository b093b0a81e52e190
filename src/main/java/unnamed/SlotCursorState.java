/*
 * Cursor state over slots. The slot count, index and the active and dragging flags are set at
 * construction. The selected slot and the generator start null.
 */
package unnamed;

public class SlotCursorState
{
    public Header selectedSlot;
    public boolean active;
    public int index;
    public MaskGenerator generator;
    public int slotCount;
    public boolean dragging;

    public SlotCursorState(int slotCount, int index, boolean active, boolean dragging)
    {
        this.slotCount = slotCount;
        this.index = index;
        this.active = active;
        this.dragging = dragging;
    }
}
