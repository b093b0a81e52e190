/*
 * Wraps LWJGL display-list calls and allocates direct NIO buffers in native byte order, the form
 * GL calls read. The display-list methods and createByteBuffer are static synchronized and so
 * share the class lock, which keeps list generation, deletion and buffer allocation from
 * interleaving across threads. The typed buffer helpers size a byte buffer from an element count
 * and return a view over it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class GlUtil {

    public static synchronized int createDisplayLists(int listCount) {
        int lists = GL11.glGenLists(listCount);
        // glGenLists returns 0 when it cannot reserve the block; any pending GL error code is then
        // turned into text by GLU, and the failure is raised as an IllegalStateException whose
        // message joins the requested count, the error code and that text.
        if (lists == 0) {
            int errorCode = GL11.glGetError();
            String errorText = ClientStrings.STRINGS[0xef5 & 0x42f4];
            if (errorCode != 0) {
                errorText = GLU.gluErrorString(errorCode);
            }
            throw new IllegalStateException(ClientStrings.STRINGS[0x62f7 & 0x16f5] + listCount + ClientStrings.STRINGS[~0x6809 & 0xaf6] + errorCode + ClientStrings.STRINGS[~0x7c08 & 0x26f7] + errorText);
        } else {
            // On success this is the first of listCount consecutive list names.
            return lists;
        }
    }

    public static synchronized void deleteDisplayLists(int startList, int count) {
        GL11.glDeleteLists(startList, count);
    }

    public static synchronized void deleteDisplayList(int list) {
        GL11.glDeleteLists(list, 0x5031 & 0x2145);
    }

    public ActionForwarder vertexBuffer;

    public ColorData colorBuffer;

    public TexData texBuffer;

    public NormalData normalBuffer;

    public IndexData indexBuffer;

    public MatrixStack matrixStack;

    public static synchronized ByteBuffer createByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public static FloatBuffer createFloatBuffer(int n) {
        // Shifts the element count to get a byte size, then views the buffer as floats; the view
        // keeps the buffer's native order.
        return createByteBuffer(n << (0x807 & 2)).asFloatBuffer();
    }

    public static IntBuffer createIntBuffer(int n) {
        return createByteBuffer(n << (0xaa & 0x913)).asIntBuffer();
    }
}
