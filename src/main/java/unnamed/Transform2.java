/*
 * Holds a pivot point and a 2D offset; translate makes a new instance that shares this pivot
 * reference with a new offset.
 */
package unnamed;

public class Transform2 {
    public ParentNode parent;
    public HelperOption matrix;
    public Vec3 pivot;
    public float offsetX;
    public float offsetY;
    public EmptyStateProvider bounds;
    public TextureDeserializer shape;
    public PathNode origin;

    public Transform2(Vec3 pivot, float offsetX, float offsetY) {
        this.pivot = pivot;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public Transform2(float pivotX, float pivotY, float pivotZ, float offsetX, float offsetY) {
        this(new Vec3(pivotX, pivotY, pivotZ), offsetX, offsetY);
    }

    /**
     * Only the pivot reference is taken from parent, and the parent field stays unset; offsets
     * replace rather than add, e.g. translate(2, 3) on offsets (5, 5) gives (2, 3).
     */
    public Transform2(Transform2 parent, float offsetX, float offsetY) {
        this.pivot = parent.pivot;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public Transform2 translate(float x, float y) {
        return new Transform2(this, x, y);
    }
}
