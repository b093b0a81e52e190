/*
 * Builds component-wise corner vectors: the max methods keep the larger value on each axis and the
 * min methods the smaller, for integer block positions and float vectors alike.
 */
package unnamed;

import org.lwjgl.util.vector.Vector3f;

public class BoundsHelper {
    public BoundsOwner owner;
    public BoundsContext context;

    /**
     * For (1,5,3) and (4,2,3) this gives (4,5,3), while minVector would give (1,2,3).
     */
    public static Vector3 maxVector(BlockPos a, BlockPos b) {
        return new Vector3(Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()), Math.max(a.getZ(), b.getZ()));
    }

    public static Vector3f maxVector3f(Vector3f a, Vector3f b) {
        return new Vector3f(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
    }

    public static Vector3 minVector(BlockPos a, BlockPos b) {
        return new Vector3(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()));
    }

    public static Vector3f minVector3f(Vector3f a, Vector3f b) {
        return new Vector3f(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
    }
}
