package unnamed;

/**
 * The node source that a navigator's path finder (WalkerPathFinder) is made on; the swimming
 * navigator (PathFinder2) makes one. No line calls a member on it yet.
 */
public class NodeEvaluator {
}
