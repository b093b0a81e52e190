package unnamed;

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

    public void renderShadow(Entity2 entity, double x, double y, double z, float shadowAlpha, float partialTicks) {
    }

    public boolean canRenderName(Entity2 entity) {
        return false;
    }

    public void renderEntityLabel(Entity2 entity, double x, double y, double z) {
    }
}
