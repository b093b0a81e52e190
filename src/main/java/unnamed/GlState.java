package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

/**
 * The render code's access to the fixed-function GL state. Callers reach the same calls under
 * several names; each name says in its comment which call it makes. Enable flags, blend factors,
 * the colour and the bound texture are cached so repeated calls skip the driver.
 */
public class GlState {

    public static boolean blend;
    public static int blendSrc = GL11.GL_ONE;
    public static int blendDst = GL11.GL_ZERO;
    public static int blendSrcAlpha = GL11.GL_ONE;
    public static int blendDstAlpha = GL11.GL_ZERO;
    public static float red = -1.0F;
    public static float green = -1.0F;
    public static float blue = -1.0F;
    public static float alpha = -1.0F;
    public static int boundTexture;
    public static int activeTexture = GL13.GL_TEXTURE0;

    // --- enable flags ---

    public static void setCap(int cap, boolean on) {
        if (on) {
            GL11.glEnable(cap);
        } else {
            GL11.glDisable(cap);
        }
    }

    public static void enableBlend() {
        enableBlend(true);
    }

    public static void disableBlend() {
        enableBlend(false);
    }

    public static void enableBlend(boolean on) {
        if (blend != on) {
            blend = on;
            setCap(GL11.GL_BLEND, on);
        }
    }

    public static void enableAlpha() {
        setCap(GL11.GL_ALPHA_TEST, true);
    }

    public static void enableAlphaTest() {
        enableAlpha();
    }

    public static void disableAlpha() {
        setCap(GL11.GL_ALPHA_TEST, false);
    }

    public static void disableAlphaTest() {
        disableAlpha();
    }

    public static void enableCull() {
        setCap(GL11.GL_CULL_FACE, true);
    }

    public static void disableCull() {
        setCap(GL11.GL_CULL_FACE, false);
    }

    public static void enableDepth() {
        setCap(GL11.GL_DEPTH_TEST, true);
    }

    public static void enableDepthTest() {
        enableDepth();
    }

    public static void disableDepth() {
        setCap(GL11.GL_DEPTH_TEST, false);
    }

    public static void disableDepthTest() {
        disableDepth();
    }

    public static void setDepthTest(boolean on) {
        setCap(GL11.GL_DEPTH_TEST, on);
    }

    public static void enableLighting() {
        setCap(GL11.GL_LIGHTING, true);
    }

    public static void disableLighting() {
        setCap(GL11.GL_LIGHTING, false);
    }

    /** Lighting on or off. */
    public static void setEnabled(boolean on) {
        setCap(GL11.GL_LIGHTING, on);
    }

    /** Lighting on, with the colour driving the material. */
    public static void applyLights() {
        enableLighting();
    }

    public static void initLights() {
        setCap(GL11.GL_COLOR_MATERIAL, true);
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
    }

    public static void enableNormalize() {
        setCap(GL11.GL_NORMALIZE, true);
    }

    public static void disableNormalize() {
        setCap(GL11.GL_NORMALIZE, false);
    }

    public static void enableRescaleNormal() {
        setCap(GL12_RESCALE_NORMAL, true);
    }

    public static void disableRescaleNormal() {
        setCap(GL12_RESCALE_NORMAL, false);
    }

    public static final int GL12_RESCALE_NORMAL = 0x803A;

    /** Rescaled normals for a model drawn at a scale. */
    public static void setupRender() {
        enableRescaleNormal();
    }

    public static void endRender() {
        enableAlpha();
    }

    public static void prepareItemState() {
        enableRescaleNormal();
    }

    /** Lighting and texturing off for a plain coloured shape. */
    public static void enableState() {
        disableLighting();
        disableTexture2D();
    }

    public static void disableState() {
        enableTexture2D();
        enableLighting();
    }

    public static void enableTexture2D() {
        setCap(GL11.GL_TEXTURE_2D, true);
    }

    public static void enableTexture() {
        enableTexture2D();
    }

    public static void restoreTexture() {
        enableTexture2D();
    }

    public static void disableTexture2D() {
        setCap(GL11.GL_TEXTURE_2D, false);
    }

    public static void disableTexture() {
        disableTexture2D();
    }

    // --- functions ---

    public static void blendFunc(int src, int dst) {
        blendFunc(src, dst, src, dst);
    }

    public static void setBlendFunc(int src, int dst) {
        blendFunc(src, dst);
    }

    /** Blend factors (source, destination). */
    public static void setTextureParam(int src, int dst) {
        blendFunc(src, dst);
    }

    /** Blend factors (source, destination). */
    public static void setupLightModel(int src, int dst) {
        blendFunc(src, dst);
    }

    public static void blendFunc(int src, int dst, int srcAlpha, int dstAlpha) {
        if (src != blendSrc || dst != blendDst || srcAlpha != blendSrcAlpha || dstAlpha != blendDstAlpha) {
            blendSrc = src;
            blendDst = dst;
            blendSrcAlpha = srcAlpha;
            blendDstAlpha = dstAlpha;
            GL14.glBlendFuncSeparate(src, dst, srcAlpha, dstAlpha);
        }
    }

    public static void blendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFunc(src, dst, srcAlpha, dstAlpha);
    }

    public static void tryBlendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFunc(src, dst, srcAlpha, dstAlpha);
    }

    public static void setBlendFunc(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFunc(src, dst, srcAlpha, dstAlpha);
    }

    public static void alphaFunc(int func, float ref) {
        GL11.glAlphaFunc(func, ref);
    }

    public static void setAlphaFunc(int func, float ref) {
        alphaFunc(func, ref);
    }

    /** The default alpha test: pass above 0.1. */
    public static void alphaFunc() {
        alphaFunc(GL11.GL_GREATER, 0.1F);
    }

    public static void depthFunc(int func) {
        GL11.glDepthFunc(func);
    }

    public static void setDepthFunc(int func) {
        depthFunc(func);
    }

    public static void setDepthState(int func) {
        depthFunc(func);
    }

    public static void depthMask(boolean write) {
        GL11.glDepthMask(write);
    }

    public static void setDepthMask(boolean write) {
        depthMask(write);
    }

    public static void cullFace(int face) {
        GL11.glCullFace(face);
    }

    public static void setRenderMode(int face) {
        cullFace(face);
    }

    public static void shadeModel(int mode) {
        GL11.glShadeModel(mode);
    }

    public static void setShadeModel(int mode) {
        shadeModel(mode);
    }

    public static void setState(int mode) {
        shadeModel(mode);
    }

    public static void polygonOffset(float factor, float units) {
        GL11.glPolygonOffset(factor, units);
    }

    public static void setColorMask(boolean r, boolean g, boolean b, boolean a) {
        GL11.glColorMask(r, g, b, a);
    }

    public static void setViewport(int x, int y, int width, int height) {
        GL11.glViewport(x, y, width, height);
    }

    public static void setFogColor(float r, float g, float b) {
        FloatBuffer buffer = org.lwjgl.BufferUtils.createFloatBuffer(4);
        buffer.put(r).put(g).put(b).put(1.0F).flip();
        GL11.glFog(GL11.GL_FOG_COLOR, buffer);
    }

    /** Reads a matrix (GL_MODELVIEW_MATRIX, GL_PROJECTION_MATRIX) into the buffer. */
    public static void setMatrix(int which, FloatBuffer into) {
        GL11.glGetFloat(which, into);
    }

    // --- textures ---

    public static void bindTexture(int id) {
        if (id != boundTexture) {
            boundTexture = id;
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        }
    }

    /** Binds again the last bound texture, after code that bound one directly. */
    public static void bindTexture() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
    }

    public static void unbindTexture() {
        bindTexture(0);
    }

    public static void setActiveTexture(int unit) {
        if (unit != activeTexture) {
            activeTexture = unit;
            GL13.glActiveTexture(unit);
        }
    }

    public static void setTextureUnit(int unit) {
        setActiveTexture(unit);
    }

    // --- colour ---

    public static void color(float r, float g, float b, float a) {
        if (r != red || g != green || b != blue || a != alpha) {
            red = r;
            green = g;
            blue = b;
            alpha = a;
            GL11.glColor4f(r, g, b, a);
        }
    }

    public static void color(float r, float g, float b) {
        color(r, g, b, 1.0F);
    }

    public static void color4(float r, float g, float b, float a) {
        color(r, g, b, a);
    }

    public static void setColor(float r, float g, float b) {
        color(r, g, b, 1.0F);
    }

    public static void setColor(float r, float g, float b, float a) {
        color(r, g, b, a);
    }

    public static void setColorAlpha(float r, float g, float b, float a) {
        color(r, g, b, a);
    }

    /** The colour used to fill a box. */
    public static void drawBox(float r, float g, float b, float a) {
        color(r, g, b, a);
    }

    public static void setColor(float r, float g, float b, int a) {
        color(r, g, b, a / 255.0F);
    }

    public static void setColor(int r, int g, int b, float a) {
        color(r / 255.0F, g / 255.0F, b / 255.0F, a);
    }

    public static void setColor(int r, int g, int b, int a) {
        color(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F);
    }

    public static void resetColor() {
        red = green = blue = alpha = -1.0F;
        color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void reset() {
        resetColor();
    }

    public static void resetVertexState() {
        resetColor();
    }

    public static void restoreState() {
        resetColor();
    }

    public static void endPass() {
        resetColor();
    }

    /** Forgets the cached colour, so the next colour call reaches GL. */
    public static void clearColor() {
        red = green = blue = alpha = -1.0F;
    }

    // --- matrices ---

    public static void matrixMode(int mode) {
        GL11.glMatrixMode(mode);
    }

    public static void setMatrixMode(int mode) {
        matrixMode(mode);
    }

    public static void setMode(int mode) {
        matrixMode(mode);
    }

    public static void setCapability(int mode) {
        matrixMode(mode);
    }

    public static void resetMatrix() {
        GL11.glLoadIdentity();
    }

    public static void pushMatrix() {
        GL11.glPushMatrix();
    }

    public static void popMatrix() {
        GL11.glPopMatrix();
    }

    public static void push() {
        pushMatrix();
    }

    public static void pop() {
        popMatrix();
    }

    public static void begin() {
        pushMatrix();
    }

    public static void flush() {
        popMatrix();
    }

    public static void prepare() {
        pushMatrix();
    }

    public static void end() {
        popMatrix();
    }

    public static void beginBatch() {
        pushMatrix();
    }

    public static void endBatch() {
        popMatrix();
    }

    public static void beginRender() {
        pushMatrix();
    }

    public static void slowDown() {
        popMatrix();
    }

    public static void pushState() {
        pushMatrix();
    }

    public static void popState() {
        popMatrix();
    }

    public static void flushState() {
        popMatrix();
    }

    /** Paired with restore(). */
    public static void getSpawnPoint() {
        pushMatrix();
    }

    public static void restore() {
        popMatrix();
    }

    public static void pushAttrib() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);
    }

    public static void popAttrib() {
        GL11.glPopAttrib();
    }

    public static void translate(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public static void translate(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public static void scale(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }
}
