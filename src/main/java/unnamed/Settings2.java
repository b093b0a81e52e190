package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

/**
 * One mesh of a model batch held in vertex buffers: positions (x, y, z, w), texture coordinates
 * and normals, drawn as indexed triangles under its texture (label).
 */
public class Settings2 extends ModelInstance {
    public VboBatch batch;
    public String name;
    public ResourceLocation label;
    public int vertexBuffer;
    public int uvBuffer;
    public int normalBuffer;
    public int indexBuffer;
    public int indexCount;
    /** The mesh as built, whose corners are moved by its skeleton's joints each time it is drawn. */
    public ObjMeshData mesh;
    public FloatBuffer skinned;

    public Settings2(VboBatch batch, String name, ObjMeshData mesh) {
        this.batch = batch;
        this.name = name;
        this.mesh = mesh;
        this.skinned = BufferUtils.createFloatBuffer(mesh.vertexData.length);
        this.vertexBuffer = upload(GL15.GL_ARRAY_BUFFER, mesh.vertexData);
        this.uvBuffer = upload(GL15.GL_ARRAY_BUFFER, mesh.uvData);
        this.normalBuffer = upload(GL15.GL_ARRAY_BUFFER, mesh.normalData);
        IntBuffer indices = BufferUtils.createIntBuffer(mesh.indexData.length);
        indices.put(mesh.indexData).flip();
        this.indexBuffer = GL15.glGenBuffers();
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, this.indexBuffer);
        GL15.glBufferData(GL15.GL_ELEMENT_ARRAY_BUFFER, indices, GL15.GL_STATIC_DRAW);
        this.indexCount = mesh.indexData.length;
        // unbound again, as the client's other drawing reads its arrays from client memory
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    public static int upload(int target, float[] data) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer(data.length);
        buffer.put(data).flip();
        int id = GL15.glGenBuffers();
        GL15.glBindBuffer(target, id);
        GL15.glBufferData(target, buffer, GL15.GL_STATIC_DRAW);
        return id;
    }

    /**
     * Draws the mesh, each corner moved by its joints' matrices (by their weights) where the mesh
     * has a posed skeleton; the part transform carries no values yet.
     */
    public void render(ParticleApi client, PartTransform transform) {
        if (this.label != null) {
            client.getTextureManager().bindTexture(this.label);
        }
        if (this.palette != null && this.palette.matrices != null && this.mesh.jointIndexData != null) {
            this.skin();
        }
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.vertexBuffer);
        GL11.glVertexPointer(4, GL11.GL_FLOAT, 0, 0L);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.uvBuffer);
        GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 0, 0L);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.normalBuffer);
        GL11.glNormalPointer(GL11.GL_FLOAT, 0, 0L);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, this.indexBuffer);
        GL11.glDrawElements(GL11.GL_TRIANGLES, this.indexCount, GL11.GL_UNSIGNED_INT, 0L);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        GL11.glDisableClientState(GL11.GL_NORMAL_ARRAY);
    }

    /** Writes the corners, each the weighted sum of its joints' matrices applied to it, into the vertex buffer. */
    public void skin() {
        float[] corners = this.mesh.vertexData;
        javax.vecmath.Point3f corner = new javax.vecmath.Point3f();
        javax.vecmath.Point3f moved = new javax.vecmath.Point3f();
        this.skinned.clear();
        for (int i = 0; i < corners.length / 4; ++i) {
            float x = 0.0F, y = 0.0F, z = 0.0F, total = 0.0F;
            for (int j = 0; j < 4; ++j) {
                int joint = this.mesh.jointIndexData[i * 4 + j];
                if (joint >= 0 && this.palette.matrices[joint] != null) {
                    float weight = this.mesh.jointWeightData[i * 4 + j];
                    corner.set(corners[i * 4], corners[i * 4 + 1], corners[i * 4 + 2]);
                    this.palette.matrices[joint].transform(corner, moved);
                    x += moved.x * weight;
                    y += moved.y * weight;
                    z += moved.z * weight;
                    total += weight;
                }
            }
            if (total == 0.0F) {
                x = corners[i * 4];
                y = corners[i * 4 + 1];
                z = corners[i * 4 + 2];
            }
            this.skinned.put(x).put(y).put(z).put(1.0F);
        }
        this.skinned.flip();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.vertexBuffer);
        GL15.glBufferSubData(GL15.GL_ARRAY_BUFFER, 0L, this.skinned);
    }

    /** Frees the mesh's buffers. */
    public void dispose() {
        GL15.glDeleteBuffers(this.vertexBuffer);
        GL15.glDeleteBuffers(this.uvBuffer);
        GL15.glDeleteBuffers(this.normalBuffer);
        GL15.glDeleteBuffers(this.indexBuffer);
    }
}
