package unnamed;

import java.util.List;

/**
 * A source of a world's chunks: it generates, populates and saves them. It is a chunk provider
 * (Transport), the type the dimensions give their generators as.
 */
public interface Renderer2 extends Transport {
    boolean isChunkValid(int chunkX, int chunkZ);

    Chunk generateChunk(int chunkX, int chunkZ);

    Chunk getChunk(BlockPos pos);

    /** Decorates the chunk once its neighbours exist. */
    void generate(Renderer2 provider, int chunkX, int chunkZ);

    boolean populateExtra(Renderer2 provider, Chunk chunk, int chunkX, int chunkZ);

    /** Saves the chunks; the flag asks for all of them at once. */
    boolean accepts(boolean flag, Sink2 sink);

    void onPostProcess();

    boolean hasCaves();

    boolean hasRavines();

    String getName();

    /** The spawn entries that apply at the position. */
    List filter(CreatureType filter, BlockPos pos);

    BlockPos locate(World4 world, String name, BlockPos pos);

    int getLayerCount();

    void populateChunk(Chunk chunk, int chunkX, int chunkZ);

    // Transport's spellings of the steps above, so a generator asked as a chunk provider answers.
    @Override
    default List getNeighbors(CreatureType filter, BlockPos pos) {
        return this.filter(filter, pos);
    }

    @Override
    default int getSize() {
        return this.getLayerCount();
    }

    @Override
    default boolean isInBounds(int x, int z) {
        return this.isChunkValid(x, z);
    }

    @Override
    default void clearCache() {
        this.onPostProcess();
    }
}
