/*
 * One callback for each Tween property, each passed the tween plus values. Offset takes two
 * doubles, velocity adds a long, and count and index take ints.
 */
package unnamed;

public interface Visitor
{
    void visitOffset(final Tween p0, final double p1, final double p2);
    
    void visitVelocity(final Tween p0, final double p1, final double p2, final long p3);
    
    void visitHeight(final Tween p0, final double p1);
    
    void visitWidth(final Tween p0, final double p1);
    
    void visitCount(final Tween p0, final int p1);
    
    void visitIndex(final Tween p0, final int p1);
    
    void visitDistance(final Tween p0, final double p1);
}
