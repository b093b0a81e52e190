package unnamed;

/** The path finder of a walking mob's navigator, over the nodes its evaluator gives. */
public class WalkerPathFinder extends PathFinder {
    public WalkerPathFinder(NodeEvaluator evaluator) {
        super(evaluator);
    }
}
