/*
 * Plain holder for one vertex record: the constructor fills position, kind, scale and visibility
 * and leaves the other public fields at their defaults.
 */
package unnamed;

import org.lwjgl.util.vector.Vector3f;

public class VertexData {
    public AbstractConnectingBlock connectingBlock;
    public Vector3f position;
    public WallSide kind;
    public float scale;
    public boolean visible;
    public SingleItemIterator iterator;
    public RandomGridFeature feature;
    public Dimension size;

    public VertexData(Vector3f position, WallSide kind, float scale, boolean visible) {
        this.position = position;
        this.kind = kind;
        this.scale = scale;
        this.visible = visible;
    }
}
