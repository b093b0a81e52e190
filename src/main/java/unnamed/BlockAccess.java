/*
 * Declares position-based queries over a block world: a comparison value, block state, biome, an
 * entry, a renderer mode and an index lookup. Its default methods give these queries the other
 * names callers use, and each one forwards directly to a single abstract query.
 */
package unnamed;

public interface BlockAccess {
	int compareItems(BlockPos pos, BiomeFilter filter);

	LayerMode getRenderer();

	RegisteredType findEntry(BlockPos pos);

	boolean canHandle(BlockPos pos);

	BlockState createLayout(BlockPos pos);

	Biome resolveResult(BlockPos pos);

	boolean isReady();

	int findIndex(BlockPos pos, int index);

	/*
	 * The names the blocks and renderers call the queries above by.
	 */
	default BlockState getBlockState(BlockPos pos) {
		return createLayout(pos);
	}

	default BlockState get(BlockPos pos) {
		return createLayout(pos);
	}

	default int getStrongPowerAt(BlockPos pos, BiomeFilter side) {
		return compareItems(pos, side);
	}

	default BlockState getBlock(BlockPos pos) {
		return createLayout(pos);
	}

	default BlockState update(BlockPos pos) {
		return createLayout(pos);
	}

	default Biome getBiome(BlockPos pos) {
		return resolveResult(pos);
	}
}
