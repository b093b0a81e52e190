package unnamed;

/**
 * Readiness is reported separately from evaluating a position.
 */
public interface Evaluator extends BlockColorizer {
	public boolean isReady();

	/** Implementations take the position as a Vector3 or as a BlockPos; each form passes on to the other. */
	public default int evaluate(BlockAccess dispatcher, Vector3 position) {
		return evaluate(dispatcher, (BlockPos) position);
	}

	public default int evaluate(BlockAccess dispatcher, BlockPos position) {
		return evaluate(dispatcher, position instanceof Vector3 vector ? vector : new Vector3(position.getX(), position.getY(), position.getZ()));
	}

	/** The block colouring asks for the colour and whether it is constant under these names. */
	public default int getColor(BlockAccess world, BlockPos pos) {
		return evaluate(world, pos);
	}

	public default boolean isColorConstant() {
		return isReady();
	}
}
