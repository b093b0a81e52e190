package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Base of the entity renderers: the render manager it was made by, its shadow, the texture of an
 * entity, and the draw call. Each kind overrides the texture and draw methods under its own name;
 * the bases here are the defaults they fall back to.
 */
public class EntityRenderer<T> {
    public Object renderManager;
    public float shadowSize;
    public float shadowOpaque = 1.0F;
    /** The alpha below which drawn pixels are discarded. */
    public float alphaFuncState = 0.1F;

    public EntityRenderer(RenderContext3 renderManager) {
        this.renderManager = renderManager;
    }

    public EntityRenderer(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public EntityRenderer(EntityRenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public void bindTexture(ResourceLocation location) {
        // the graphics layer's random mob textures: a variant of the pack's for the entity drawn
        ParticleApi.getInstance().getTextureManager().bindTexture(DisplayBootstrap.usesLegacyTextures() ? MobTextureLoader.resolveLocation(location) : location);
    }

    /** Binds the entity's texture; false when it has none. */
    public boolean bindEntityTexture(Entity2 entity) {
        ResourceLocation location = this.getTexture(entity);
        if (location == null) {
            return false;
        }
        this.bindTexture(location);
        return true;
    }

    // ---- the entity's texture, under the names the kinds override. Each spelling's default asks
    // textureOf, which asks every spelling once: the one a kind overrides answers under any name.

    /** Set while textureOf asks the spellings, so that their defaults answer null instead of asking again. */
    private boolean askingSpellings;

    public ResourceLocation textureOf(Entity2 entity) {
        if (this.askingSpellings) {
            return null;
        }
        this.askingSpellings = true;
        try {
            return this.askSpellings(entity);
        } finally {
            this.askingSpellings = false;
        }
    }

    /** Each texture spelling in turn; the first that answers counts. */
    protected ResourceLocation askSpellings(Entity2 entity) {
        ResourceLocation location = this.getTexture(entity);
        if (location == null) {
            location = this.getEntityTexture(entity);
        }
        if (location == null) {
            location = this.createPath(entity);
        }
        if (location == null) {
            location = this.getDefaultModel(entity);
        }
        if (location == null) {
            location = this.getDefaultResult(entity);
        }
        if (location == null) {
            location = this.getKey(entity);
        }
        if (location == null) {
            location = this.getRenderer(entity);
        }
        return location;
    }

    public ResourceLocation getTexture(Entity2 entity) {
        return this.textureOf(entity);
    }

    public ResourceLocation getEntityTexture(Entity2 entity) {
        return this.textureOf(entity);
    }

    public ResourceLocation createPath(Entity2 entity) {
        return this.textureOf(entity);
    }

    public ResourceLocation getDefaultModel(Entity2 entity) {
        return this.textureOf(entity);
    }

    public ResourceLocation getDefaultResult(Entity2 entity) {
        return this.textureOf(entity);
    }

    public ResourceLocation getKey(Entity2 entity) {
        return this.textureOf(entity);
    }

    public ResourceLocation getRenderer(Entity2 entity) {
        return this.textureOf(entity);
    }

    // ---- drawing, under the names the kinds override

    /** Draws what every entity shows besides its body: nothing by default. */
    public void render(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /** The draw every renderer takes: what the kind shows, then the entity's name tag where it has one to show. */
    public void doRender(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderBox(entity, x, y, z, yaw, partialTicks);
        if (this.canRenderName(entity)) {
            this.renderEntityLabel(entity, x, y, z);
        }
    }

    // the kind's draw under each spelling a kind overrides (the box's, the boat's, the thrown items'), each handing on to the next, so an override of any one is reached once
    public void renderBox(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderMob(entity, x, y, z, yaw, partialTicks);
    }

    /** The render manager's call: the kind's draw (doRender, which the kinds override). */
    public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender(entity, x, y, z, yaw, partialTicks);
    }

    public void renderMob(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderModel(entity, x, y, z, yaw, partialTicks);
    }

    public void renderModel(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.render(entity, x, y, z, yaw, partialTicks);
    }

    public static ResourceLocation SHADOW_TEXTURE = new ResourceLocation("textures/misc/shadow.png");

    /** The round shadow under the entity, of its renderer's shadow size. */
    public void renderShadow(Entity2 entity, double x, double y, double z, float shadowAlpha, float partialTicks) {
        drawShadow(entity, x, y, z, this.shadowSize, shadowAlpha, partialTicks);
    }

    /**
     * The shadow texture laid on the top of each solid block under the entity within the size (x,
     * y, z the entity's place from the camera), fainter the farther below the entity the block is
     * (none two blocks down).
     */
    public static void drawShadow(Entity2 entity, double x, double y, double z, float size, float shadowAlpha, float partialTicks) {
        World4 world = entity.world;
        if (world == null || size <= 0.0F) {
            return;
        }
        double ex = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
        double ey = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks;
        double ez = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
        ParticleApi.getInstance().getTextureManager().bindTexture(SHADOW_TEXTURE);
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.depthMask(false);
        GL11.glBegin(GL11.GL_QUADS);
        for (int bx = MathUtil.floor(ex - size); bx <= MathUtil.floor(ex + size); ++bx) {
            for (int by = MathUtil.floor(ey - size); by <= MathUtil.floor(ey); ++by) {
                for (int bz = MathUtil.floor(ez - size); bz <= MathUtil.floor(ez + size); ++bz) {
                    Block block = world.getBlockState(new BlockPos(bx, by - 1, bz)).getBlock();
                    double alpha = shadowAlpha * (1.0D - (ey - by) / 2.0D) * 0.5D;
                    if (!block.isFullCube() || block.getRenderType() == -1 || alpha <= 0.0D) {
                        continue;
                    }
                    double x0 = bx - ex + x, z0 = bz - ez + z, top = by - ey + y + 0.015625D;
                    float u0 = (float) ((bx - ex) / 2.0D / size + 0.5D), u1 = u0 + 0.5F / size;
                    float v0 = (float) ((bz - ez) / 2.0D / size + 0.5D), v1 = v0 + 0.5F / size;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, (float) alpha);
                    GL11.glTexCoord2f(u0, v0);
                    GL11.glVertex3d(x0, top, z0);
                    GL11.glTexCoord2f(u0, v1);
                    GL11.glVertex3d(x0, top, z0 + 1.0D);
                    GL11.glTexCoord2f(u1, v1);
                    GL11.glVertex3d(x0 + 1.0D, top, z0 + 1.0D);
                    GL11.glTexCoord2f(u1, v0);
                    GL11.glVertex3d(x0 + 1.0D, top, z0);
                }
            }
        }
        GL11.glEnd();
        GlStateCache.resetColor();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.depthMask(true);
        GlStateCache.disableBlend();
    }

    public boolean canRenderName(Entity2 entity) {
        return false;
    }

    public void renderEntityLabel(Entity2 entity, double x, double y, double z) {
    }
}
