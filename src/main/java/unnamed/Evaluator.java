package unnamed;

/**
 * Readiness is reported separately from evaluating a position.
 */
public interface Evaluator {
	public boolean isReady();

	/** Implementations take the position as a Vector3 or as a BlockPos; each form passes on to the other. */
	public default int evaluate(BlockAccess dispatcher, Vector3 position) {
		return evaluate(dispatcher, (BlockPos) position);
	}

	public default int evaluate(BlockAccess dispatcher, BlockPos position) {
		return evaluate(dispatcher, position instanceof Vector3 vector ? vector : new Vector3(position.getX(), position.getY(), position.getZ()));
	}
}
