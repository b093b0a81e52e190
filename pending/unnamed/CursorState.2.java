package unnamed;

public class CursorState
{
    public Header selectedSlot;
    public boolean active;
    public int index;
    public MaskGenerator generator;
    public int slotCount;
    public boolean dragging;

    /**
     * Values are stored unchecked; selectedSlot and generator stay null.
     */
    public CursorState(int slotCount, int index, boolean active, boolean dragging)
    {
        this.slotCount = slotCount;
        this.index = index;
        this.active = active;
        this.dragging = dragging;
    }
}
