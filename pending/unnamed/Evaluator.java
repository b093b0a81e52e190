package unnamed;

/**
 * Readiness is reported separately from evaluating a position.
 */
public interface Evaluator {
	public boolean isReady();

	public int evaluate(BlockAccess dispatcher, Vector3 position);
}
