/*
 * A PathStep subclass bound to a BoardView, with a cost of 1 and accepting only emerald, diamond,
 * gold ingot or iron ingot items.
 */
package unnamed;

public class ConditionalItemEntry extends PathStep
{
    public BoardView context;
    public SlotMarker button;
    public PathMarker marker;

    @Override
    public int getCostValue()
    {
        return 0x1813 & 0x305;
    }

    public ConditionalItemEntry(BoardView board, ChunkData chunk, int fromX, int fromZ, int toX)
    {
        super(chunk, fromX, fromZ, toX);
        this.context = board;
    }

    @Override
    public boolean isValidFor(EffectInstance item)
    {
        // Null gives false; each masked constant folds to 0 or 1, so the four listed kinds give
        // true and every other kind gives false.
        return item == null ? (0x412 & ~0x75fb) != 0 : item.getKind() != Items.EMERALD && item.getKind() != Items.DIAMOND && item.getKind() != Items.GOLD_INGOT && item.getKind() != Items.IRON_INGOT ? (~0x1ffd & 0x1ac1) != 0 : (0x4917 & 0x3441) != 0;
    }
}
