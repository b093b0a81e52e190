package unnamed;

/** An entry of a NodeGraph: the element (rule) it was registered for. */
public interface GraphNode {
    Measurable getRule();
}
