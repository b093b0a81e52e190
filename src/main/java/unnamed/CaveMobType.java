/*
 * A ScopeRef built with false passed to its constructor, holding a spawnConfig reference.
 */
package unnamed;

public class CaveMobType extends ScopeRef {

	public FunctionLabelFormatter spawnConfig;

	public CaveMobType() {
		super(false);
	}

}
