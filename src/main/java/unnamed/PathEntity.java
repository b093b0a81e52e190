package unnamed;

/** The saddle slot of a horse's inventory screen: it takes one saddle, and only while empty. */
public class PathEntity extends PathStep {
    public TerrainChunk container;

    public PathEntity(TerrainChunk container, ChunkData inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }

    @Override
    public boolean canVisit(EffectInstance stack) {
        return super.canVisit(stack) && stack.getItem() == Items.SADDLE && !this.hasStep();
    }
}
