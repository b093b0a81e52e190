/*
 * Holds one four-vertex textured face. The pixel constructor turns a pixel rectangle into texture
 * coordinates on each corner. Rendering takes a face normal from the first three positions,
 * negates it when mirrored, and writes all four corners into the buffer scaled by the given
 * factor. Reversing the vertices flips the winding order in a new array.
 */
package unnamed;

import net.minecraft.realms.RealmsSliderButton;

public class ModelQuad
{
    public CaveMobType renderState;
    public boolean mirror;
    public StateMachine normal;
    public VillageComponent position;
    public VertexArray positionMatrix;
    public Transform2[] vertices;
    public RealmsSliderButton realmsButton;
    public TimedClickScene animator;
    public int vertexCount;
    public static String classId = "CL_00000850";

    public ModelQuad(Transform2[] quadVertices, int minU, int minV, int maxU, int maxV, float textureWidth, float textureHeight)
    {
        // The array itself is stored, not a copy, so the corner replacements below also reach
        // this.vertices.
        this(quadVertices);
        // Both offsets come out as zero for any nonzero texture size, so each corner sits exactly
        // on the rectangle's edge.
        float offsetU = 0.0F / textureWidth;
        float offsetV = 0.0F / textureHeight;
        // The corners run (maxU,minV), (minU,minV), (minU,maxV), (maxU,maxV). For example, minU 16
        // and maxU 32 on a 64-wide texture give u = 0.5 and 0.25.
        quadVertices[0] = quadVertices[0].translate((float)maxU / textureWidth - offsetU, (float)minV / textureHeight + offsetV);
        quadVertices[1] = quadVertices[1].translate((float)minU / textureWidth + offsetU, (float)minV / textureHeight + offsetV);
        quadVertices[2] = quadVertices[2].translate((float)minU / textureWidth + offsetU, (float)maxV / textureHeight - offsetV);
        quadVertices[3] = quadVertices[3].translate((float)maxU / textureWidth - offsetU, (float)maxV / textureHeight - offsetV);
    }

    public void render(BufferBuilder buffer, float scale)
    {
        // Face normal from the first three vertices
        Vector32 edgeA = this.vertices[1].pivot.vectorTo(this.vertices[0].pivot);
        Vector32 edgeB = this.vertices[1].pivot.vectorTo(this.vertices[2].pivot);
        Vector32 faceNormal = edgeB.cross(edgeA).normalize();
        float nx = (float)faceNormal.x;
        float ny = (float)faceNormal.y;
        float nz = (float)faceNormal.z;

        if (this.mirror)
        {
            nx = -nx;
            ny = -ny;
            nz = -nz;
        }

        Transform2 tv;
        if (DisplayBootstrap.isLegacyLayout())
        {
            // Both branches use mode 7; only the vertex layout depends on the legacy check.
            buffer.begin(7, LayoutBuilder.defaultLayout);
        }
        else
        {
            buffer.begin(7, ScreenRegistry.fallbackLayout);
        }

        // Exactly four vertices are read whatever vertexCount holds, so the array needs at least
        // four entries.
        for (int i = 0; i < 4; ++i)
        {
            tv = this.vertices[i];
            // Positions are scaled, but texture coordinates are not.
            buffer.vertex(tv.pivot.x * (double)scale, tv.pivot.y * (double)scale, tv.pivot.z * (double)scale).texCoord(tv.offsetX, tv.offsetY).normal(nx, ny, nz).endVertex();
        }

        ApplicationContext.getInstance().refreshScene();
    }

    public ModelQuad(Transform2[] vertices)
    {
        this.vertices = vertices;
        this.vertexCount = vertices.length;
    }

    public void reverseVertices()
    {
        // A new array is built, which also detaches this quad from the array passed to its
        // constructor. For example, [a,b,c,d] becomes [d,c,b,a].
        Transform2[] reversed = new Transform2[this.vertices.length];

        for (int i = 0; i < this.vertices.length; ++i)
        {
            reversed[i] = this.vertices[this.vertices.length - i - 1];
        }

        this.vertices = reversed;
    }


}
