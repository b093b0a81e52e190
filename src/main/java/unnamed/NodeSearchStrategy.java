/*
 * Interface for locating nodes in a cached array and checking reachability against a world.
 */
package unnamed;

public interface NodeSearchStrategy {
	EffectInstance rootNode();
	
	EffectInstance[] findAllNodes(CachedArray cache);
	
	boolean isReachable(CachedArray cache, World4 world);
	
	EffectInstance findNode(CachedArray cache);
	
	int nodeCount();
}
