package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * One pass of a post-processing shader group: its program draws the input target's picture, and
 * those of its auxiliary targets, over the whole output target. A null target is the screen.
 */
public class ShaderPass {
    public ShaderProgram program;
    public RenderTexture input;
    public RenderTexture output;
    public java.util.Map<String, RenderTexture> auxTargets = new java.util.LinkedHashMap<>();

    public ShaderPass(ShaderProgram program) {
        this.program = program;
    }

    public ShaderProgram getProgram() {
        return this.program;
    }

    /** Draws the pass; the screen is width by height, its picture in the screen copy. */
    public void render(RenderTexture screenCopy, int width, int height, float time) {
        RenderTexture in = this.input != null ? this.input : screenCopy;
        float outWidth = this.output != null ? this.output.width : width;
        float outHeight = this.output != null ? this.output.height : height;
        if (this.output != null) {
            this.output.applyState();
            this.output.setFiltering(true);
        } else {
            FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, 0);
            GlStateCache.viewport(0, 0, width, height);
        }
        this.program.setSampler("DiffuseSampler", in.textureId);
        for (java.util.Map.Entry<String, RenderTexture> aux : this.auxTargets.entrySet()) {
            this.program.setSampler(aux.getKey(), aux.getValue().textureId);
        }
        this.program.getShaderUniformOrDefault("ProjMat").setTransform(2.0F / outWidth, 0, 0, 0, 0, 2.0F / outHeight, 0, 0,
                0, 0, -2.0F / 999.9F, 0, -1.0F, -1.0F, -1000.1F / 999.9F, 1.0F);
        this.program.getShaderUniformOrDefault("InSize").drawQuad(in.width, in.height);
        this.program.getShaderUniformOrDefault("OutSize").drawQuad(outWidth, outHeight);
        this.program.use(time);
        GlStateCache.disableDepth();
        GlStateCache.depthMask(false);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f(0.0F, 0.0F, 500.0F);
        GL11.glVertex3f(outWidth, 0.0F, 500.0F);
        GL11.glVertex3f(outWidth, outHeight, 500.0F);
        GL11.glVertex3f(0.0F, outHeight, 500.0F);
        GL11.glEnd();
        GlStateCache.depthMask(true);
        GL20.glUseProgram(0);
        FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, 0);
    }
}
