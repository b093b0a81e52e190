package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The view frustum of the current GL matrices: current() reads the projection and model-view
 * matrices, multiplies them and keeps the six clipping planes, so a box can be tested against the
 * view volume (isBoxInFrustum) as the render pipeline's frustum check does.
 */
public class PageStore extends Context3 {
    public static PageStore instance = new PageStore();

    public FloatBuffer projectionBuffer = BufferUtils.createFloatBuffer(16);
    public FloatBuffer modelviewBuffer = BufferUtils.createFloatBuffer(16);
    public float[] projection = new float[16];
    public float[] modelview = new float[16];
    public float[] clipping = new float[16];
    /** Six planes (a, b, c, d): right, left, bottom, top, far, near. */
    public float[][] frustum = new float[6][4];

    /** The frustum of the matrices GL holds now. */
    public static Context3 current() {
        instance.compute();
        return instance;
    }

    public void compute() {
        this.projectionBuffer.clear();
        this.modelviewBuffer.clear();
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, this.projectionBuffer);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, this.modelviewBuffer);
        this.projectionBuffer.rewind();
        this.projectionBuffer.get(this.projection);
        this.modelviewBuffer.rewind();
        this.modelviewBuffer.get(this.modelview);
        // Column-major: clip = projection * modelview.
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += this.projection[k * 4 + row] * this.modelview[col * 4 + k];
                }
                this.clipping[col * 4 + row] = sum;
            }
        }
        float[] c = this.clipping;
        this.setPlane(0, c[3] - c[0], c[7] - c[4], c[11] - c[8], c[15] - c[12]);
        this.setPlane(1, c[3] + c[0], c[7] + c[4], c[11] + c[8], c[15] + c[12]);
        this.setPlane(2, c[3] + c[1], c[7] + c[5], c[11] + c[9], c[15] + c[13]);
        this.setPlane(3, c[3] - c[1], c[7] - c[5], c[11] - c[9], c[15] - c[13]);
        this.setPlane(4, c[3] - c[2], c[7] - c[6], c[11] - c[10], c[15] - c[14]);
        this.setPlane(5, c[3] + c[2], c[7] + c[6], c[11] + c[10], c[15] + c[14]);
    }

    public void setPlane(int index, float a, float b, float c, float d) {
        float length = (float) Math.sqrt(a * a + b * b + c * c);
        if (length == 0.0F) {
            length = 1.0F;
        }
        float[] plane = this.frustum[index];
        plane[0] = a / length;
        plane[1] = b / length;
        plane[2] = c / length;
        plane[3] = d / length;
    }

    /** Whether the box, in camera-relative coordinates, meets the view volume. */
    public boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for (float[] plane : this.frustum) {
            // The box is outside when its corner farthest along the plane's normal is behind it.
            double x = plane[0] >= 0.0F ? maxX : minX;
            double y = plane[1] >= 0.0F ? maxY : minY;
            double z = plane[2] >= 0.0F ? maxZ : minZ;
            if (plane[0] * x + plane[1] * y + plane[2] * z + plane[3] < 0.0D) {
                return false;
            }
        }
        return true;
    }
}
