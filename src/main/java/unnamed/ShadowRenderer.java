/*
 * Renders FlyingEntity instances with one shared texture location and scales the GL state before
 * the shadow is drawn. The overloads for AnimatedEntity, AiMob and Entity2 cast to FlyingEntity
 * and delegate, so they throw ClassCastException for any other entity.
 */
package unnamed;

public class ShadowRenderer extends EntityMobAi
{
    /**
     * Created once when the class loads and shared by all instances.
     */
    public static ResourceLocation defaultValue = new ResourceLocation(FactorStrings.strings[0x47de & 0x3ca]);
    public EncryptionResponseListener pose;
    public ModelHolder model;
    public TextureHolder texture;
    public FormattedException2 renderState;

    public ResourceLocation getDefault(FlyingEntity entity)
    {
        return defaultValue;
    }

    public ShadowRenderer(RenderContext3 context)
    {
        super(context);
        // Scales the inherited shadow size by a constant factor.
        this.shadowSize *= 4.0625F * 0.17230769F;
    }

    public void renderShadow(FlyingEntity entity, float partialTicks)
    {
        // Scales the three axes by fixed factors and ignores partialTicks.
        GlStateCache.scale(0.6083333F * 1.150685F, 0.31612903F * 2.2142856F, 1.7407408F * 0.40212765F);
    }

    @Override
    public void renderShadow(AnimatedEntity entity, float partialTicks)
    {
        this.renderShadow((FlyingEntity)entity, partialTicks);
    }

    @Override
    public ResourceLocation getDefault(AiMob entity)
    {
        return this.getDefault((FlyingEntity)entity);
    }

    @Override
    public ResourceLocation getDefault(Entity2 entity)
    {
        return this.getDefault((FlyingEntity)entity);
    }
}
