package unnamed;

/**
 * The entry a NodeGraph makes for each registered element. It is marked dirty when an element it
 * depends on is registered, so whatever it derives is worked out again before it is next read.
 */
public class GraphNodeImpl implements GraphNode {
    public NodeGraph graph;
    public Measurable rule;
    public boolean dirty = true;

    public GraphNodeImpl(NodeGraph graph, Measurable rule) {
        this.graph = graph;
        this.rule = rule;
    }

    @Override
    public Measurable getRule() {
        return this.rule;
    }

    public void markDirty() {
        this.dirty = true;
    }
}
