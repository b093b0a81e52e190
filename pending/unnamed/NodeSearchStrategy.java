package unnamed;

/**
 * A strategy for finding ItemStack nodes in a CachedArray.
 */
public interface NodeSearchStrategy {
	ItemStack rootNode();
	
	ItemStack[] findAllNodes(CachedArray cache);
	
	boolean isReachable(CachedArray cache, World4 world);
	
	ItemStack findNode(CachedArray cache);
	
	int nodeCount();
}
