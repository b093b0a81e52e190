/*
 * Renders a creature model with held-item and armour layers, and picks its texture and size from
 * the entity's variant. Variant 1 gets defaultFont and a 1.2 scale; any other variant gets
 * fallbackFont at normal size.
 */
package unnamed;

public class EntityModelHolder extends SoundingEntity {

    public static TextureLocation defaultFont = new TextureLocation(MessageStrings.values[7]);
    public static TextureLocation fallbackFont = new TextureLocation(MessageStrings.values[6]);

    public HeadModel headModel;

    @Override
    public void applyScale(AnimatedEntity renderer, float arm) {
        // The renderer and entity arguments must be WanderingEntity4 instances, or the casts here
        // and below throw ClassCastException.
        scaleVariant((WanderingEntity4) renderer, arm);
    }

    @Override
    public void applyRotation() {
        // This is a fixed offset applied on every call, whatever the variant.
        GlStateCache.translate(0.09375F, 0.1875F, 0.0F);
    }

    @Override
    public TextureLocation getMobTexture(AnimatedEntity renderer) {
        return getVariantTexture((WanderingEntity4) renderer);
    }

    public ShadowModel shadowModel;
    public BodyModel bodyModel;

    @Override
    public TextureLocation getEntityTexture(Entity2 entity) {
        return getVariantTexture((WanderingEntity4) entity);
    }

    public EntityModelHolder(RenderContext3 world) {
        super(world, new CreatureModel(), 0.5F);
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new ArmorLayer(this, this));
    }

    public TextureLocation getVariantTexture(WanderingEntity4 AnimatedEntity) {
        return AnimatedEntity.getVariant() == 1 ? defaultFont : fallbackFont;
    }

    public void scaleVariant(WanderingEntity4 entity, float partialTicks) {
        if(entity.getVariant() == 1) {
            GlStateCache.scale(1.2F, 1.2F, 1.2F);
        }
    }
}
