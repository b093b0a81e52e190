package unnamed;

/**
 * The view frustum test: a box is drawn when it overlaps the view volume held by the clipping
 * context. Boxes are in world coordinates; setBounds gives the camera position they are taken
 * relative to.
 */
public class AabbOverlapTest implements BoundsCheck {
    public Context3 context;
    public double x;
    public double y;
    public double z;

    public AabbOverlapTest(Context3 context) {
        this.context = context;
    }

    public void setBounds(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean contains(AxisAlignedBB box) {
        return context.isBoxInFrustum(box.minX - x, box.minY - y, box.minZ - z,
                box.maxX - x, box.maxY - y, box.maxZ - z);
    }
}
