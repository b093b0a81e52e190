/*
 * Stores a route as grid nodes plus a used-node count and a cursor that advance moves forward one
 * node at a time until isFinished. Position queries turn a node into an entity-offset world point.
 * The end checks read the node at count minus one, so setLength changes which node counts as the
 * end. The getIndex to getCurrentNode(entity) group only forwards to the members above it.
 */
package unnamed;

public class NodePath {
    public BundleEntry[] nodes;
    public int currentIndex;
    public ClientBootstrap bootstrap;
    public PatternDitherer ditherer;
    public NativeLoader loader;
    public int length;

    public boolean isFinished() {
        // True once the cursor reaches or passes the used-node count, so a path of length 0 is
        // finished from the start.
        return (this.currentIndex >= this.length) ? ((0xc81 & ~0x2cca) != 0x0) : ((~0x37f7 & 0x1c1) != 0x0);
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    // Returns the last node of the path, or null when the path is empty.
    public BundleEntry getCurrentNode() {
        return (this.length > 0) ? this.nodes[this.length - (0x201 & 0x4449)] : null;
    }

    /** Whether the path ends at the point's column (x and z), as isAt tests. */
    public boolean isReady(final Vec3 point) {
        return this.isAt(new Vector32(point.x, point.y, point.z));
    }

    /**
     * Compares only x and z of the last node with the target's coordinates cast to int, which
     * truncates toward zero: 3.9 matches 3 and -0.5 matches 0. The y coordinate is ignored, and an
     * empty path never matches.
     */
    public boolean isAt(final Vector32 target) {
        final BundleEntry last = this.getCurrentNode();
        return (last == null) ? ((0x1032 & ~0x727f) != 0x0) : ((last.x == (int)target.x && last.z == (int)target.z) ? ((0x25 & 0xb01) != 0x0) : ((0x4000 & ~0x6b2d) != 0x0));
    }

    /**
     * Compares every entry of both full arrays by x, y and z, ignoring length and the cursor. A
     * null path or a different array size gives false.
     */
    public boolean sameAs(final NodePath other) {
        if (other == null) {
            return (~0x3bdf & 0x2042) != 0x0;
        }
        if (other.nodes.length != this.nodes.length) {
            return (~0x71b2 & 2) != 0x0;
        }
        for (int i = 0x204 & 0x2022; i < this.nodes.length; ++i) {
            if (this.nodes[i].x != other.nodes[i].x || this.nodes[i].y != other.nodes[i].y || this.nodes[i].z != other.nodes[i].z) {
                return (0x318 & 0x58a3) != 0x0;
            }
        }
        return (0x421 & 0x4151) != 0x0;
    }

    public BundleEntry nodeAt(final int index) {
        return this.nodes[index];
    }

    /**
     * Adds half of the truncated width plus one to x and z. Width 0.6 gives (int)1.6 = 1 and an
     * offset of 0.5, while width 2.0 gives 1.5. The index is not checked against length.
     */
    public Vector32 positionOf(final Entity2 entity, final int index) {
        final double x = this.nodes[index].x + (int)(entity.width + 1.0F) * (0.8050847457627118 * 0.6210526315789474);
        final double y = this.nodes[index].y;
        final double z = this.nodes[index].z + (int)(entity.width + 1.0F) * (1.3571428571428572 * 0.3684210526315789);
        return new Vector32(x, y, z);
    }

    public void advance() {
        this.currentIndex += (0x2483 & 0x1121);
    }

    public Vector32 positionOf(final Entity2 entity) {
        return this.positionOf(entity, this.currentIndex);
    }

    public void setLength(final int length) {
        this.length = length;
    }

    public void setCurrentIndex(final int currentIndex) {
        this.currentIndex = currentIndex;
    }

    // The navigators' spellings of the members above.

    public int getIndex() {
        return this.getCurrentIndex();
    }

    public void setIndex(final int index) {
        this.setCurrentIndex(index);
    }

    public boolean isSameAs(final NodePath other) {
        return this.sameAs(other);
    }

    public BundleEntry getPoint(final int index) {
        return this.nodeAt(index);
    }

    public Vector32 getNode(final Entity2 entity, final int index) {
        return this.positionOf(entity, index);
    }

    public Vector32 getNodeAt(final Entity2 entity, final int index) {
        return this.positionOf(entity, index);
    }

    public Vector32 getCurrentNode(final Entity2 entity) {
        return this.positionOf(entity);
    }

    public NodePath(final BundleEntry[] nodes) {
        this.nodes = nodes;
        this.length = nodes.length;
    }

    public int getLength() {
        return this.length;
    }
}
