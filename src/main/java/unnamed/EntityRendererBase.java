package unnamed;

/**
 * Base of the renderers for block entities and the simpler entities: the dispatcher that owns it,
 * whether it draws at all, its texture binding, and the draw calls each kind overrides. The draw
 * bases draw nothing; each kind draws its own body and may call them afterwards.
 */
public class EntityRendererBase {
    public EntityRenderDispatcher dispatcher;
    public Object renderManager;
    public boolean enabled = true;
    /** The radius of the shadow under the entity. */
    public float shadowSize;

    public EntityRendererBase() {
    }

    public EntityRendererBase(RenderContext3 renderManager) {
        this.renderManager = renderManager;
    }

    public void setHandle(EntityRenderDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The font its text is drawn with: the client's. */
    public FontRenderer2 getFontRenderer() {
        return FontRenderer2.instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void bindTexture(ResourceLocation location) {
        // the graphics layer's random mob textures: a variant of the pack's for the entity drawn
        ParticleApi.getInstance().getTextureManager().bindTexture(DisplayBootstrap.usesLegacyTextures() ? MobTextureLoader.resolveLocation(location) : location);
    }

    /** bindTexture under the name the block entity renderers call it. */
    public void setLocation(ResourceLocation location) {
        this.bindTexture(location);
    }

    // ---- textures the kinds give

    public TextureId getTexture(Entity2 entity) {
        return null;
    }

    public TextureLocation getState(Entity2 entity) {
        return null;
    }

    public ResourceLocation getDefaultModel(Entity2 entity) {
        return null;
    }

    // ---- draw calls the kinds override

    /** Draws a block entity at the position, with the destroy stage (-1 when not being broken). */
    public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    public void render(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /** The render manager's call: the kind's draw under the spelling it overrides (drawSegment, then render). */
    public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.drawSegment(entity, x, y, z, yaw, partialTicks);
    }

    /** The round shadow under the entity, of this renderer's shadow size, at its place from the camera. */
    public void renderShadow(Entity2 entity) {
        RenderContext3 camera = ParticleApi.getInstance().getRenderManager();
        float partialTicks = ParticleApi.getInstance().partialTicks;
        EntityRenderer.drawShadow(entity, entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks - camera.renderPosX, entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks - camera.renderPosY,
                entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks - camera.renderPosZ, this.shadowSize, 1.0F, partialTicks);
    }

    public void drawSegment(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.render(entity, x, y, z, yaw, partialTicks);
    }
}
