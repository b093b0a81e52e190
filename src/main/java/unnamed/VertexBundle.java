/*
 * Groups per-vertex position, normal and UV arrays; the constructor stores the given arrays
 * themselves, not copies, so later changes by the caller show through.
 */
package unnamed;

public class VertexBundle implements Tagged {
    public ModeSwitchMap renderer;
    public ComponentPlacer material;
    public float[] positions;
    public float[] normals;
    public AbstractRenderer bounds;
    public EntryRef buffer;
    public float[] uvs;

    public VertexBundle(float[] positions, float[] normals, float[] uvs) {
        super();
        this.positions = positions;
        this.normals = normals;
        this.uvs = uvs;
    }
}
