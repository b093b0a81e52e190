/*
 * Wraps an off-screen OpenGL render target: a framebuffer with an RGBA color texture and, when
 * smooth is set, a depth renderbuffer. The constructor stores a clear color and calls setSize,
 * which frees any earlier GL objects through flush, creates new ones in allocate, checks the
 * framebuffer status and then binds framebuffer 0. Callers bind the target with setFiltering,
 * render into it, return with unbindTarget, and later drawAt copies the texture to the screen as
 * one quad. Without framebuffer support, as reported by FramebufferHelper, the framebuffer calls
 * are skipped and setSize only records the size.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

public class RenderTexture {

    public int width;
    public int height;
    /**
     * glWidth and glHeight are the allocated texture size; allocate sets them equal to width and
     * height, and drawAt divides by them for texture coordinates.
     */
    public int glWidth;
    public int glHeight;
    /**
     * Each GL id is -1 while unallocated; flush deletes only ids above -1 and resets them to -1.
     */
    public int textureId;
    public int framebufferId;
    public int renderbufferId;
    /**
     * Last mode passed to setFilter; allocate always starts with GL_NEAREST.
     */
    public int filter;
    /**
     * RGBA clear color read by applyState; the constructor starts it as white with alpha 0.
     */
    public float[] color;
    /**
     * When true, allocate adds a depth renderbuffer and applyState also clears depth.
     */
    public boolean smooth;
    public EntityNameFunction target;
    /** The sizes and texture under the names the screenshot reads: the texture's row length and height, the shown width and height. */
    public int stride;
    public int fullHeight;
    public int fullWidth;
    public int cropHeight;
    /**
     * Mirrors textureId: set together with it in allocate and reset to -1 in flush.
     */
    public int texture = -1;

    public RenderTexture(final int width, final int height, final boolean smooth) {
        this.color = new float[4];
        this.smooth = smooth;
        // -1 marks a GL object that has not been allocated yet
        this.textureId = -1;
        this.renderbufferId = -1;
        this.framebufferId = -1;
        this.color[0] = 1.0F;
        this.color[1] = 1.0F;
        this.color[2] = 1.0F;
        this.color[3] = 0.0F;
        this.setSize(width, height);
    }
    
    /**
     * Draws the texture as one quad filling a width-by-height viewport under an ortho projection
     * with y = 0 at the top. Alpha writes are masked and depth writes disabled during the draw;
     * both masks are restored at the end, while the depth test is left disabled.
     */
    public void drawAt(final int width, final int height, final boolean resetTexture) {
        if (FramebufferHelper.isFramebufferCapable()) {
            GlStateCache.colorMask(true, true, true, false);
            GlStateCache.disableDepth();
            GlStateCache.depthMask(false);
            GlStateCache.setMatrixMode(GL11.GL_PROJECTION);
            GlStateCache.loadIdentity();
            GlStateCache.ortho(0.0, width, height, 0.0, 0.5172413793103449 * 1933.3333333333333, 0.7833333333333333 * 3829.7872340425533);
            GlStateCache.setMatrixMode(GL11.GL_MODELVIEW);
            GlStateCache.loadIdentity();
            GlStateCache.translate(0.0F, 0.0F, 1.4324324F * -1396.2264F);
            GlStateCache.viewport(0, 0, width, height);
            GlStateCache.enableTexture2D();
            GlStateCache.disableLighting();
            GlStateCache.disableAlpha();
            // Only when resetTexture is true is blending turned off and color material enabled;
            // otherwise the current blend state is used.
            if (resetTexture) {
                GlStateCache.disableBlend();
                GlStateCache.enableColorMaterial();
            }
            GlStateCache.color4(1.0F, 1.0F, 1.0F, 1.0F);
            this.bindCurrent();
            final float quadWidth = width;
            final float quadHeight = height;
            // fraction of the allocated texture that is covered by the used area
            final float maxU = (float)this.width / this.glWidth;
            final float maxV = (float)this.height / this.glHeight;
            final ApplicationContext context = ApplicationContext.getInstance();
            final BufferBuilder buffer = context.getScene();
            buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.positionTex);
            // The vertex at the screen bottom (y = quadHeight) takes v = 0 and the top takes maxV,
            // because GL stores the rendered first row at the texture's bottom; this keeps the
            // image upright.
            buffer.pos(0.0, quadHeight, 0.0).tex(0.0, 0.0).color(255, 255, 255, 255).endVertex();
            buffer.pos(quadWidth, quadHeight, 0.0).tex(maxU, 0.0).color(255, 255, 255, 255).endVertex();
            buffer.pos(quadWidth, 0.0, 0.0).tex(maxU, maxV).color(255, 255, 255, 255).endVertex();
            buffer.pos(0.0, 0.0, 0.0).tex(0.0, maxV).color(255, 255, 255, 255).endVertex();
            // The quad is submitted while the texture is still bound, so unbind must follow this
            // call, not precede it.
            context.refreshScene();
            this.unbind();
            GlStateCache.depthMask(true);
            GlStateCache.colorMask(true, true, true, true);
        }
    }
    
    /**
     * Binds the texture, applies filterMode to both min and mag filters and sets both wrap modes,
     * then binds texture 0, so no texture stays bound afterwards. It needs a valid textureId,
     * which is why allocate calls it right after genTexture.
     */
    public void setFilter(final int filterMode) {
        if (FramebufferHelper.isFramebufferCapable()) {
            this.filter = filterMode;
            GlStateCache.bindTextureActive(this.textureId);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filterMode);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filterMode);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, 0.7948718F * 13204.645F);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, 1.4848485F * 7068.735F);
            GlStateCache.bindTextureActive(0);
        }
    }
    
    public void setColor(final float red, final float green, final float blue, final float alpha) {
        this.color[0] = red;
        this.color[1] = green;
        this.color[2] = blue;
        this.color[3] = alpha;
    }
    
    /**
     * Binds this framebuffer as the render target; with updateViewport the viewport becomes width
     * by height so drawing covers the texture exactly. Pair it with unbindTarget to return to the
     * default framebuffer.
     */
    public void setFiltering(final boolean updateViewport) {
        if (FramebufferHelper.isFramebufferCapable()) {
            FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, this.framebufferId);
            if (updateViewport) {
                GlStateCache.viewport(0, 0, this.width, this.height);
            }
        }
    }
    
    /**
     * For example, resizing a live 854x480 target to 1280x720 deletes the old framebuffer, texture
     * and renderbuffer and creates new ones at 1280x720; depth testing is enabled first.
     */
    public void setSize(final int width, final int height) {
        if (!FramebufferHelper.isFramebufferCapable()) {
            this.width = width;
            this.height = height;
        }
        else {
            GlStateCache.enableDepth();
            // On the first call from the constructor framebufferId is still -1, so nothing is
            // freed.
            if (this.framebufferId >= 0) {
                this.flush();
            }
            this.allocate(width, height);
            // A bad status throws here, so a failed allocation leaves setSize before its final
            // bind of framebuffer 0.
            this.checkError();
            FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, 0);
        }
    }
    
    /** Resizes the framebuffer, as the client does when its window changes size. */
    public void createBindFramebuffer(final int width, final int height) {
        this.setSize(width, height);
    }

    /**
     * Returns only when the status at fbTargetSlot equals glTargetSlot; four known codes each
     * throw their own message, and any other code throws with the number appended.
     */
    public void checkError() {
        final int status = FramebufferHelper.checkFramebufferStatus(FramebufferHelper.fbTargetSlot);
        if (status != FramebufferHelper.glTargetSlot) {
            if (status == FramebufferHelper.errorCodeA) {
                throw new RuntimeException(ChatStrings.messages[668]);
            }
            if (status == FramebufferHelper.hasFboLegacy) {
                throw new RuntimeException(ChatStrings.messages[669]);
            }
            if (status == FramebufferHelper.shaderStageSlot) {
                throw new RuntimeException(ChatStrings.messages[670]);
            }
            if (status == FramebufferHelper.errorCodeB) {
                throw new RuntimeException(ChatStrings.messages[671]);
            }
            throw new RuntimeException(ChatStrings.messages[672] + status);
        }
    }
    
    /**
     * Every size field is written before any GL work, so they hold the new size even if the status
     * check later throws. The texture is given storage with null data, leaving its contents
     * undefined until applyState clears it.
     */
    public void allocate(final int width, final int height) {
        this.width = width;
        this.height = height;
        this.glWidth = width;
        this.glHeight = height;
        this.stride = this.glWidth;
        this.fullHeight = this.glHeight;
        this.fullWidth = width;
        this.cropHeight = height;
        if (!FramebufferHelper.isFramebufferCapable()) {
            this.applyState();
        }
        else {
            this.framebufferId = FramebufferHelper.genFramebuffers();
            this.textureId = GlStateCache.genTexture();
            this.texture = this.textureId;
            if (this.smooth) {
                this.renderbufferId = FramebufferHelper.genRenderbuffers();
            }
            // setFilter binds and then unbinds the texture, so it is bound again here for the
            // glTexImage2D call.
            this.setFilter(GL11.GL_NEAREST);
            GlStateCache.bindTextureActive(this.textureId);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, this.glWidth, this.glHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);
            FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, this.framebufferId);
            FramebufferHelper.framebufferTexture2D(FramebufferHelper.fbTargetSlot, FramebufferHelper.programSlot, GL11.GL_TEXTURE_2D, this.textureId, 0);
            // The depth renderbuffer is sized to glWidth by glHeight to match the color texture
            // and attached at fbFallbackSlot.
            if (this.smooth) {
                FramebufferHelper.renderbufferStorage(FramebufferHelper.renderbufferTarget, this.renderbufferId);
                // 24-bit depth storage
                FramebufferHelper.attachShader(FramebufferHelper.renderbufferTarget, 0x81A6, this.glWidth, this.glHeight);
                FramebufferHelper.framebufferRenderbuffer(FramebufferHelper.fbTargetSlot, FramebufferHelper.fbFallbackSlot, FramebufferHelper.renderbufferTarget, this.renderbufferId);
            }
            // applyState binds the framebuffer, clears it and binds framebuffer 0 again; unbind
            // then drops the texture binding.
            this.applyState();
            this.unbind();
        }
    }
    
    /**
     * Frees the renderbuffer, then the texture, then the framebuffer, binding framebuffer 0 before
     * deleting it. A repeated call only performs the unbinds, since every id is already -1.
     */
    public void flush() {
        if (FramebufferHelper.isFramebufferCapable()) {
            this.unbind();
            this.unbindTarget();
            if (this.renderbufferId > -1) {
                FramebufferHelper.deleteRenderbuffers(this.renderbufferId);
                this.renderbufferId = -1;
            }
            if (this.textureId > -1) {
                GlStateCache.deleteTexture(this.textureId);
                this.textureId = -1;
                this.texture = -1;
            }
            if (this.framebufferId > -1) {
                FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, 0);
                FramebufferHelper.deleteFramebuffers(this.framebufferId);
                this.framebufferId = -1;
            }
        }
    }
    
    public void bindCurrent() {
        if (FramebufferHelper.isFramebufferCapable()) {
            GlStateCache.bindTextureActive(this.textureId);
        }
    }
    
    public void unbind() {
        if (FramebufferHelper.isFramebufferCapable()) {
            GlStateCache.bindTextureActive(0);
        }
    }
    
    /**
     * Clears the target once: with the default color and smooth set, the mask is
     * GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT = 0x4100, leaving transparent white with depth
     * 1.0.
     */
    public void applyState() {
        this.setFiltering(true);
        GlStateCache.setClearColorState(this.color[0], this.color[1], this.color[2], this.color[3]);
        int clearMask = GL11.GL_COLOR_BUFFER_BIT;
        if (this.smooth) {
            GlStateCache.clearDepth(1.0);
            clearMask |= GL11.GL_DEPTH_BUFFER_BIT;
        }
        GlStateCache.clear(clearMask);
        this.unbindTarget();
    }
    
    public void unbindTarget() {
        if (FramebufferHelper.isFramebufferCapable()) {
            FramebufferHelper.bindFramebuffer(FramebufferHelper.fbTargetSlot, 0);
        }
    }
    
    /**
     * Same as drawAt with resetTexture true, so blending is turned off for this draw.
     */
    public void draw(final int width, final int height) {
        this.drawAt(width, height, true);
    }
    
}
