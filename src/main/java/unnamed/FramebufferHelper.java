package unnamed;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GLContext;

/**
 * Framebuffer objects through OpenGL 3.0 or, on older contexts, the ARB extension (the same
 * entry points and constants). The field names are the ones RenderTexture reads.
 */
public class FramebufferHelper {
    /** GL_FRAMEBUFFER. */
    public static int fbTargetSlot = 0x8D40;
    /** GL_RENDERBUFFER. */
    public static int renderbufferTarget = 0x8D41;
    /** GL_COLOR_ATTACHMENT0. */
    public static int programSlot = 0x8CE0;
    /** GL_DEPTH_ATTACHMENT. */
    public static int fbFallbackSlot = 0x8D00;
    /** GL_FRAMEBUFFER_COMPLETE. */
    public static int glTargetSlot = 0x8CD5;
    /** GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT. */
    public static int errorCodeA = 0x8CD6;
    /** GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT. */
    public static int hasFboLegacy = 0x8CD7;
    /** GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER. */
    public static int shaderStageSlot = 0x8CDB;
    /** GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER. */
    public static int errorCodeB = 0x8CDC;

    /** 0 not checked yet, 1 core, 2 ARB, 3 none. */
    public static int mode;

    public static int mode() {
        if (mode == 0) {
            ContextCapabilities caps = GLContext.getCapabilities();
            mode = caps.OpenGL30 ? 1 : caps.GL_ARB_framebuffer_object ? 2 : 3;
        }
        return mode;
    }

    public static boolean isFramebufferCapable() {
        return mode() != 3;
    }

    public static void bindFramebuffer(int target, int framebuffer) {
        if (mode() == 1) {
            GL30.glBindFramebuffer(target, framebuffer);
        } else {
            ARBFramebufferObject.glBindFramebuffer(target, framebuffer);
        }
    }

    public static int checkFramebufferStatus(int target) {
        return mode() == 1 ? GL30.glCheckFramebufferStatus(target) : ARBFramebufferObject.glCheckFramebufferStatus(target);
    }

    public static int genFramebuffers() {
        return mode() == 1 ? GL30.glGenFramebuffers() : ARBFramebufferObject.glGenFramebuffers();
    }

    public static int genRenderbuffers() {
        return mode() == 1 ? GL30.glGenRenderbuffers() : ARBFramebufferObject.glGenRenderbuffers();
    }

    public static void deleteFramebuffers(int framebuffer) {
        if (mode() == 1) {
            GL30.glDeleteFramebuffers(framebuffer);
        } else {
            ARBFramebufferObject.glDeleteFramebuffers(framebuffer);
        }
    }

    public static void deleteRenderbuffers(int renderbuffer) {
        if (mode() == 1) {
            GL30.glDeleteRenderbuffers(renderbuffer);
        } else {
            ARBFramebufferObject.glDeleteRenderbuffers(renderbuffer);
        }
    }

    public static void framebufferTexture2D(int target, int attachment, int textureTarget, int texture, int level) {
        if (mode() == 1) {
            GL30.glFramebufferTexture2D(target, attachment, textureTarget, texture, level);
        } else {
            ARBFramebufferObject.glFramebufferTexture2D(target, attachment, textureTarget, texture, level);
        }
    }

    /** Binds the renderbuffer (RenderTexture calls this before giving it storage). */
    public static void renderbufferStorage(int target, int renderbuffer) {
        if (mode() == 1) {
            GL30.glBindRenderbuffer(target, renderbuffer);
        } else {
            ARBFramebufferObject.glBindRenderbuffer(target, renderbuffer);
        }
    }

    /** Gives the bound renderbuffer storage of the internal format and size. */
    public static void attachShader(int target, int internalFormat, int width, int height) {
        if (mode() == 1) {
            GL30.glRenderbufferStorage(target, internalFormat, width, height);
        } else {
            ARBFramebufferObject.glRenderbufferStorage(target, internalFormat, width, height);
        }
    }

    public static void framebufferRenderbuffer(int target, int attachment, int renderbufferTarget, int renderbuffer) {
        if (mode() == 1) {
            GL30.glFramebufferRenderbuffer(target, attachment, renderbufferTarget, renderbuffer);
        } else {
            ARBFramebufferObject.glFramebufferRenderbuffer(target, attachment, renderbufferTarget, renderbuffer);
        }
    }
}
