package unnamed;

/** The armour slot of a horse's inventory screen, kept with the horse it belongs to. */
public class ChunkEdgeTask extends PathStep {
    public TerrainChunk container;
    public ChunkSource2 horse;

    public ChunkEdgeTask(TerrainChunk container, ChunkData inventory, int index, int x, int y, ChunkSource2 horse) {
        super(inventory, index, x, y);
        this.container = container;
        this.horse = horse;
    }

    /** It takes horse armour only (a saddle shift-clicked goes on to the saddle slot). */
    @Override
    public boolean canVisit(EffectInstance stack) {
        return super.canVisit(stack) && (stack.getItem() == Items.IRON_HORSE_ARMOR || stack.getItem() == Items.GOLDEN_HORSE_ARMOR || stack.getItem() == Items.DIAMOND_HORSE_ARMOR);
    }
}
