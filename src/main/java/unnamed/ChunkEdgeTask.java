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
}
