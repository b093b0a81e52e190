package unnamed;

import org.lwjgl.util.vector.Matrix4f;

/**
 * Layer whose color, alpha, clip, transform, matrix and drawing overrides all do nothing, so any
 * of these calls made on an instance through the ParentLayer type has no effect. It is built with
 * a name from the shared string table and a null listener.
 */
public class NullRenderer extends ParentLayer {

    public CellIterator cells;

    public WatchedItemList watched;

    public CustomBlock block;

    public NullRenderer() {
        super(ClientStrings.STRINGS[0xff], 4, 1, (ParentListener)null);
    }

    @Override
    public void loadValues(float[] afloat) {}

    @Override
    public void multiply(Matrix4f matrix4f) {}

    @Override
    public void setColor(float f, float f1, float f2, float f3) {}

    @Override
    public void fillRect(int i, int j, int k, int l) {}

    @Override
    public void translate(float f, float f1, float f2) {}

    /**
     * All sixteen matrix values are discarded.
     */
    @Override
    public void setTransform(float f, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15) {}

    @Override
    public void drawQuad(float f, float f1) {}

    @Override
    public void setAlpha(float f) {}

    @Override
    public void setClip(float f, float f1, float f2, float f3) {}

}
