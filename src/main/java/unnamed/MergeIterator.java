/*
 * Walks every integer position in the box from the tree's root to its end, with x changing
 * fastest, then y, then z. Each step builds a new Vector3 from the previous one. The walk stops
 * after it has returned the end position itself.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

public class MergeIterator extends AbstractIterator
{
    public Vector3 currentNode = null;
    public CollisionHandler cursor;
    public RangeIterable sourceTree;

    public MergeIterator(RangeIterable tree)
    {
        this.sourceTree = tree;
    }

    @Override
    public Object computeNext()
    {
        return this.advanceNode();
    }

    public Vector3 advanceNode()
    {
        // The first call yields the root itself, so the root is always the first element.
        if (this.currentNode == null)
        {
            this.currentNode = this.sourceTree.root;
            return this.currentNode;
        }

        else if (this.currentNode.equals(this.sourceTree.end))
        {
            return (Vector3) endOfData();
        }
        else
        {
            int x = this.currentNode.getX();
            int y = this.currentNode.getY();
            int z = this.currentNode.getZ();

            if (x < this.sourceTree.end.getX())
            {
                ++x;
            }

            else if (y < this.sourceTree.end.getY())
            {
                // Once x reaches the end's x, it wraps back to the root's x. For root (0,0,0) and
                // end (1,1,0) the order is (0,0,0), (1,0,0), (0,1,0), (1,1,0).
                x = this.sourceTree.root.getX();
                ++y;
            }

            else if (z < this.sourceTree.end.getZ())
            {
                x = this.sourceTree.root.getX();
                y = this.sourceTree.root.getY();
                ++z;
            }

            this.currentNode = new Vector3(x, y, z);
            return this.currentNode;
        }
    }
}
