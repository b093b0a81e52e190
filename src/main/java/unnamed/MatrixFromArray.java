/*
 * Builds a matrix either from a flat array or as all zeros. The array constructor reads indices 0
 * to 15 in field order, so data[0..3] fill m00 to m03 and data[4..7] fill m10 to m13, and so on.
 * An array shorter than 16 throws at the first missing index.
 */
package unnamed;

import org.lwjgl.util.vector.Matrix4f;

public class MatrixFromArray extends Matrix4f
{
    public ListWidget transform;
    public LocalizedTextWrapper fallbackMatrix;

    public MatrixFromArray(float[] data)
    {
        this.m00 = data[0x18 & 0x1402];
        this.m01 = data[0x3ec9 & 0x4005];
        this.m02 = data[~0x617d & 0x201a];
        this.m03 = data[0x243 & 0x100b];
        this.m10 = data[~0x727b & 0x6045];
        this.m11 = data[0x5065 & 0x2485];
        this.m12 = data[0x6f & 0x4206];
        this.m13 = data[~0x5dd0 & 0x4987];
        this.m20 = data[0x1c79 & ~0x5ff3];
        this.m21 = data[0x410d & 0x2ccb];
        this.m22 = data[~0x6ff5 & 0xa];
        this.m23 = data[0x100f & 0x14b];
        this.m30 = data[0x710c & 0x2e];
        this.m31 = data[~0x7ef0 & 0x8cd];
        this.m32 = data[0x120e & 0x60ce];
        this.m33 = data[0x91f & 0x560f];
    }

    /**
     * Overwrites the identity that the Matrix4f constructor sets, so the result is all zeros,
     * including m33.
     */
    public MatrixFromArray()
    {
        this.m33 = 0.0F;
        this.m32 = 0.0F;
        this.m31 = 0.0F;
        this.m30 = 0.0F;
        this.m23 = 0.0F;
        this.m22 = 0.0F;
        this.m21 = 0.0F;
        this.m20 = 0.0F;
        this.m13 = 0.0F;
        this.m12 = 0.0F;
        this.m11 = 0.0F;
        this.m10 = 0.0F;
        this.m03 = 0.0F;
        this.m02 = 0.0F;
        this.m01 = 0.0F;
        this.m00 = 0.0F;
    }
}
