package unnamed;

import org.lwjgl.util.vector.Matrix4f;

/**
 * A named shader value of a given type and count: the setters store the floats (or ints) that the
 * value holds and mark it changed.
 */
public class ParentLayer {
    public String name;
    public int type;
    public int count;
    public ParentListener listener;
    public float[] floats;
    public int[] ints;
    public boolean dirty;

    public ParentLayer(String name, int type, int count, ParentListener listener) {
        this.name = name;
        this.type = type;
        this.count = count;
        this.listener = listener;
        this.floats = new float[Math.max(count, 16)];
        this.ints = new int[Math.max(count, 4)];
    }

    public void markDirty() {
        this.dirty = true;
    }

    public void loadValues(float[] values) {
        System.arraycopy(values, 0, this.floats, 0, Math.min(values.length, this.floats.length));
        this.markDirty();
    }

    public void multiply(Matrix4f matrix) {
        this.setTransform(matrix.m00, matrix.m01, matrix.m02, matrix.m03, matrix.m10, matrix.m11, matrix.m12, matrix.m13,
                matrix.m20, matrix.m21, matrix.m22, matrix.m23, matrix.m30, matrix.m31, matrix.m32, matrix.m33);
    }

    public void setColor(float a, float b, float c, float d) {
        this.floats[0] = a;
        this.floats[1] = b;
        this.floats[2] = c;
        this.floats[3] = d;
        this.markDirty();
    }

    public void setClip(float a, float b, float c, float d) {
        this.setColor(a, b, c, d);
    }

    public void fillRect(int a, int b, int c, int d) {
        this.ints[0] = a;
        this.ints[1] = b;
        this.ints[2] = c;
        this.ints[3] = d;
        this.markDirty();
    }

    public void translate(float a, float b, float c) {
        this.floats[0] = a;
        this.floats[1] = b;
        this.floats[2] = c;
        this.markDirty();
    }

    public void drawQuad(float a, float b) {
        this.floats[0] = a;
        this.floats[1] = b;
        this.markDirty();
    }

    public void setAlpha(float a) {
        this.floats[0] = a;
        this.markDirty();
    }

    public void setTransform(float f0, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8,
            float f9, float f10, float f11, float f12, float f13, float f14, float f15) {
        this.loadValues(new float[] {f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15});
    }
}
