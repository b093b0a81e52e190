package unnamed;

/**
 * Every query takes a BlockPos except getRenderer and isReady.
 */
public interface BlockAccess {
	int compareItems(BlockPos pos, BiomeFilter filter);

	Locale2 getRenderer();

	MatchResult findEntry(BlockPos pos);

	boolean canHandle(BlockPos pos);

	BlockState createLayout(BlockPos pos);

	ResultSet resolveResult(BlockPos pos);

	boolean isReady();

	int findIndex(BlockPos pos, int index);
}
