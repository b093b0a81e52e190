package unnamed;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Re-orients a {@link TransformNode} so that its local Y axis points toward the
 * origin of {@link #target}. Does nothing while {@link #mode} is 0.
 */
public class BeamTransform implements Effect {

    /** Rewrite mode; 0 disables {@link #orientTo(TransformNode)}. */
    public int mode = 0x10C1 & ~0x39FD;

    /** Node whose origin the re-oriented node points at. */
    public TransformNode target;

    public EntryListPacket endpoint;

    /** When set, the node is moved toward the target by the distance minus its radius. */
    public boolean hasOffset;

    /** Scratch matrix, finally the rotation basis. */
    public Matrix4f rotation;

    /** Scratch vector. */
    public Vector4f delta;

    /** World position of the target's origin during orientation. */
    public Vector4f origin = new Vector4f();

    /**
     * Re-orients {@code node} so its local Y axis points at the origin of {@link #target}:
     *   - the target origin is taken into the node's local space to get the look direction,
     *   - a basis is built with Y = look, X = look x up and Z = X x look,
     *   - if {@link #hasOffset} is set, the basis is translated along the look direction
     *     by the distance between both nodes minus the node's radius,
     *   - the node is reset to its base matrix, multiplied by the basis and
     *     finally prefixed with its parent's transform.
     */
    public void orientTo(TransformNode node) {
        // With mode 0 or no target the node's transform is left exactly as it was.
        if (mode == 0 || target == null) {
            return;
        }

        origin.set(0, 0, 0, 1);
        target.transform.transform(origin);

        // These reads of node.transform must stay before the reset to baseMatrix further down,
        // because they depend on the transform as it stood on entry.
        delta.set(0, 0, 0, 1);
        node.transform.transform(delta);

        delta.sub(origin);
        // This is the world-space distance between both origins, and it is used only for the
        // offset.
        float length = delta.length();

        // The inverse maps the target's world origin into the node's local space.
        rotation.set(node.transform);
        rotation.invert();

        delta.set(origin);
        rotation.transform(delta);

        Vector3f look = new Vector3f(delta.x, delta.y, delta.z);
        look.normalize();

        delta.set(0, 0, 1, 1);
        target.transform.transform(delta);
        Vector3f side = new Vector3f(0, 1, 0);
        side.normalize();
        side.cross(look, side);
        side.normalize();

        Vector3f v2 = new Vector3f(0, 0, 0);
        v2.cross(side, look);
        v2.normalize();

        // The columns hold the basis vectors, and column 1 is look, so local Y is mapped onto the
        // look direction.
        rotation.setIdentity();
        rotation.m00 = side.x;
        rotation.m10 = side.y;
        rotation.m20 = side.z;
        rotation.m01 = look.x;
        rotation.m11 = look.y;
        rotation.m21 = look.z;
        rotation.m02 = v2.x;
        rotation.m12 = v2.y;
        rotation.m22 = v2.z;

        if (hasOffset) {
            // Rotating (0, d, 0) yields d along look, so with length 10 and radius 2 the node
            // moves 8 units.
            delta.set(0, length - node.radius, 0, 1);
            rotation.transform(delta);
            rotation.m03 = delta.x;
            rotation.m13 = delta.y;
            rotation.m23 = delta.z;
        }

        Matrix4f combined = new Matrix4f();
        // Without a parent the node's own transform is kept unchanged.
        combined.setIdentity();
        // Order matters: the base matrix comes first, then the rotation in local space, then the
        // parent transform on the left.
        node.transform.set(node.baseMatrix);
        node.updateMatrix();
        node.transform.mul(rotation);
        if (node.parent != null) {
            combined = new Matrix4f(node.parent.transform);
        }
        combined.mul(node.transform);
        node.transform.set(combined);
    }

    public BeamTransform(TransformNode target, int mode, boolean hasOffset) {
        delta = new Vector4f();
        rotation = new Matrix4f();
        this.target = target;
        this.mode = mode;
        this.hasOffset = hasOffset;
    }
}
