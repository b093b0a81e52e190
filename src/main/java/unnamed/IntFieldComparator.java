/*
 * Orders TransformNode objects by their index field in ascending order; compare casts both
 * arguments and delegates to compareByOrder.
 */
package unnamed;

import java.util.Comparator;

public class IntFieldComparator implements Comparator {
    public NodeGraph graph;
    public NodeLayout layout;
    public JointPalette sortKey;
    public NodeFilter filter;
    
    public IntFieldComparator(JointPalette buttonID) {
        this.sortKey = buttonID;
    }
    
    public int compareByOrder(TransformNode a, TransformNode b) {
        // The sign of the difference gives the order: indices 2 and 5 give -3, so a sorts first.
        return a.index - b.index;
    }
    
    @Override
    public int compare(Object o, Object o1) {
        return this.compareByOrder((TransformNode)o, (TransformNode)o1);
    }
}
