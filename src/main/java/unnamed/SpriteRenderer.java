/*
 * render casts the entity to PassiveCreature and passes it to renderItem. For a visible creature,
 * renderItem sets a head swing value, then moves, turns and scales the GL state between a push and
 * a pop and dispatches an EffectInstance with the HEAD transform.
 */
package unnamed;

public class SpriteRenderer implements Drawable
{
    public StateWrapper model;
    public ShaderRenderHolder renderer;
    public CoordinateKey stack;
    public RandomFeatureEntry light;
    public WidgetContainer2 display;
    public GsonRegistry texture;
    
    @Override
    public boolean isVisible() {
        return true;
    }
    
    @Override
    public void render(final AnimatedEntity animatedEntity, final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        // A non-PassiveCreature entity throws ClassCastException.
        this.renderItem((PassiveCreature)animatedEntity, n, n2, n3, n4, n5, n6, n7);
    }
    
    public void renderItem(final PassiveCreature passiveCreature, final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        if (passiveCreature.isHidden()) {
            // This return comes before push, so no pop is needed.
            return;
        }
        GlStateCache.push();
        this.renderer.getRenderState().head.setSwing(9.666667F * 0.006465517F);
        // Works out to 0.625. The translate is -0.34375 and the rotation is 180 degrees about y.
        final float n8 = 4.125F * 0.15151516F;
        GlStateCache.translate(0.0f, 0.33333334F * -1.03125F, 0.0f);
        GlStateCache.rotate(2494.286F * 0.072164945F, 0.0f, 1.0f, 0.0f);
        GlStateCache.scale(n8, -n8, -n8);
        ParticleApi.getInstance().getBatch().dispatch(passiveCreature, new EffectInstance(StringTable3.key, 1), ItemTransform.HEAD);
        // Pairs with push so these transforms do not carry over into later draws.
        GlStateCache.pop();
    }
    
    public SpriteRenderer(final ShaderRenderHolder renderer) {
        this.renderer = renderer;
    }
}
