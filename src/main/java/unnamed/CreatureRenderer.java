package unnamed;

/**
 * The renderer of a creature kind that no other renderer draws (the bat, the cow, the horse,
 * the guardian): its model, drawn at a scale with its texture, through BaseWidget's draw.
 */
public class CreatureRenderer extends BaseWidget {
    public ResourceLocation texture;
    public float scale;

    public CreatureRenderer(RenderContext3 renderManager, AbstractBiome model, float shadowSize, String texture, float scale) {
        super(renderManager, model, shadowSize);
        this.texture = new ResourceLocation(texture);
        this.scale = scale;
    }

    @Override
    public ResourceLocation getTexture(Entity2 entity) {
        return this.texture;
    }

    @Override
    public void renderOverlay(AnimatedEntity entity, float partialTicks) {
        GlStateCache.scale(this.scale, this.scale, this.scale);
    }
}
