/*
 * Renders an entity with a PlayerModel. It stacks three layers on that model and draws every
 * entity with one shared texture, resolved once from a string table. It shows the entity and its
 * name only while the entity reports it needs an update. It also turns the model about the
 * vertical axis by the yaw.
 */
package unnamed;

public class ControlledEntity extends LivingEntityLayerRenderer
{
    public static ResourceLocation texture;
    public NodeComparator jumpHelper;
    public WhitelistAddCommand pathNavigator;
    public TimedEntity mover;
    public ProfileNameTask lookHelper;
    public CompositeNode attackAI;
    public EnumOrdinalTable navigator;
    
    @Override
    public ModelBase getMainModel() {
        // This is safe from recursion because getPlayerModel reads super.getMainModel, not this
        // override.
        return this.getPlayerModel();
    }
    
    /**
     * The shadow size is 0, and the model built here is the one that getPlayerModel later casts
     * back.
     */
    public ControlledEntity(final RenderManager renderManager) {
        super(renderManager, new PlayerModel(), 0.0f);
        this.addLayer(new Logger3(this, this));
        this.addLayer(new HeldItemLayer(this));
        // The head layer gets the head part of this same model, so it follows that model's pose.
        this.addLayer(new PlayerHeadLayer(this.getPlayerModel().head2));
    }
    
    public ResourceLocation getEntityTexture(final EntityState4 entity) {
        return ControlledEntity.texture;
    }
    
    static {
        // The texture is resolved once, when the class loads, and shared by every instance.
        ControlledEntity.texture = new ResourceLocation(StringTable5.strings[127]);
    }
    
    /**
     * Both name checks (shouldRenderSelf, canRenderName) defer here, so the name follows the
     * entity's needs-update flag.
     */
    public boolean isReadyFor(final EntityState4 entity) {
        return entity.isNeedsUpdate();
    }
    
    @Override
    public boolean canRenderName(final Entity2 entity) {
        return this.isReadyFor((EntityState4)entity);
    }
    
    @Override
    public void applyHurtTilt(final AnimatedEntity entity, final float ageInTicks, final float rotationYaw, final float partialTicks) {
        this.applyRotation((EntityState4)entity, ageInTicks, rotationYaw, partialTicks);
    }
    
    @Override
    public ResourceLocation getTexture(final Entity2 entity) {
        return this.getEntityTexture((EntityState4)entity);
    }
    
    public PlayerModel getPlayerModel() {
        // The cast holds only because the constructor passes a PlayerModel to super.
        return (PlayerModel)super.getMainModel();
    }
    
    @Override
    public boolean shouldRenderSelf(final AnimatedEntity entity) {
        return this.isReadyFor((EntityState4)entity);
    }
    
    public void applyRotation(final EntityState4 entity, final float ageInTicks, final float rotationYaw, final float partialTicks) {
        // The constant product is about 180, so a yaw of 30 turns the model by about 150 degrees
        // around Y.
        GlStateCache.rotate(0.24731183F * 727.82605F - rotationYaw, 0.0f, 1.0f, 0.0f);
    }
}
