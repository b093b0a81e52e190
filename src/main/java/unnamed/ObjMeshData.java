package unnamed;

/**
 * One mesh of an OBJ model, ready for a vertex buffer: per vertex its position (x, y, z, w), its
 * texture coordinates, its normal and, for a mesh of a template, its joint weights and joint
 * indices; the index list; the template it was built from (null for a merged mesh).
 */
public class ObjMeshData {

    public float[] vertexData;
    public float[] uvData;
    public float[] normalData;
    public float[] jointWeightData;
    public int[] jointIndexData;
    public int[] indexData;
    public ElementTemplate template;

    public ObjMeshData(float[] vertexData, float[] uvData, float[] normalData, float[] jointWeightData, int[] jointIndexData, int[] indexData, ElementTemplate template) {
        this.vertexData = vertexData;
        this.uvData = uvData;
        this.normalData = normalData;
        this.jointWeightData = jointWeightData;
        this.jointIndexData = jointIndexData;
        this.indexData = indexData;
        this.template = template;
    }
}
