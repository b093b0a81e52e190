package unnamed;

/**
 * The players' renderer (the render manager holds it under the player class): the biped in the
 * player's skin, with the held item, the arrows stuck in the body, the ears and the cape as
 * layers over it.
 */
public class PlayerRenderer extends LivingEntityLayerRenderer {

    public PlayerRenderer(RenderContext3 manager) {
        // the biped in a 64 by 64 skin (PlayerModel is the armour stand's), with the ears beside the hat in the
        // skin and the cape in its own 64 by 32 texture, which the ears and cape layers draw
        super(manager, new AnimatedModel2(0.0F, 0.0F, 64, 64), 0.5F);
        ModelBase model = this.getMainModel();
        model.ears = new ModelPart2(model, 24, 0);
        model.ears.addCuboid(-3.0F, -6.0F, -1.0F, 6, 6, 1, 0.0F);
        model.cape = new ModelPart2(model, 0, 0).setTextureSize(64, 32);
        model.cape.addCuboid(-5.0F, 0.0F, -1.0F, 10, 16, 1, 0.0F);
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new ParticleRenderer2(this));
        this.addLayer(new LayerRenderer(this));
        this.addLayer(new ShadowRenderer2(this));
    }

    /** The player is posed as it stands: crouched while it sneaks (the model's isHoldingItem branch), its right arm up while it holds an item (armPose 1). */
    @Override
    public void renderLiving(AnimatedEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        AnimatedModel2 model = (AnimatedModel2) this.getMainModel();
        model.isHoldingItem = entity.isSneaking();
        model.armPose = entity.getHeldItem() != null ? 1 : 0;
        super.renderLiving(entity, x, y, z, entityYaw, partialTicks);
    }

    /** The player's skin: its tab-list entry's, or the default skin of its id. */
    @Override
    public ResourceLocation getTexture(Entity2 entity) {
        return entity instanceof AbstractPlayer ? ((AbstractPlayer) entity).getInventoryView() : null;
    }
}
