package unnamed;

/**
 * The players' renderer (the render manager holds it under the player class): the player model in
 * the player's skin, with the held item, the arrows stuck in the body, the ears and the cape as
 * layers over it.
 */
public class PlayerRenderer extends LivingEntityLayerRenderer {

    public PlayerRenderer(RenderContext3 manager) {
        super(manager, new PlayerModel(), 0.5F);
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new ParticleRenderer2(this));
        this.addLayer(new LayerRenderer(this));
        this.addLayer(new ShadowRenderer2(this));
    }

    /** The player's skin: its tab-list entry's, or the default skin of its id. */
    @Override
    public ResourceLocation getTexture(Entity2 entity) {
        return entity instanceof AbstractPlayer ? ((AbstractPlayer) entity).getInventoryView() : null;
    }
}
