/*
 * Renders a WanderingCreature with a 0.5 size argument and a HealthBarRenderer layer, and always
 * returns one fixed texture. It adds a small roll on top of the base beam transform when the
 * creature moves fast enough. The Entity2 and AnimatedEntity overrides cast to WanderingCreature
 * and delegate, so any other type throws ClassCastException.
 */
package unnamed;

public class ModelRenderer3
extends BaseWidget {
    public TileEntityHolder context;
    /**
     * Created once, from the shared string table, when the class initializes.
     */
    public static ResourceLocation DEFAULT_RESULT = new ResourceLocation(ClientStrings.STRINGS[0x21B5 & 0x40B5]);

    public ResourceLocation getDefaultResult(WanderingCreature wanderingCreature) {
        return DEFAULT_RESULT;
    }

    @Override
    public ResourceLocation getDefaultResult(Entity2 entity2) {
        return this.getDefaultResult((WanderingCreature)entity2);
    }

    @Override
    public void renderBeam(AnimatedEntity animatedEntity, float f, float f2, float f3) {
        this.renderBeam((WanderingCreature)animatedEntity, f, f2, f3);
    }

    public void renderBeam(WanderingCreature wanderingCreature, float f, float f2, float f3) {
        super.renderBeam(wanderingCreature, f, f2, f3);
        // The threshold is about 0.0627 * 0.1596 ≈ 0.01, and slower creatures get no extra
        // rotation.
        if (wanderingCreature.speed >= 0.06266666666666666 * 0.1595744680851064) {
            // Rock around the z axis with a triangle wave over the interpolated phase.
            float f4 = 0.98913044f * 13.142858f;
            // Simplified, the angle is 6.5 * (|(limbZ - speed * (1 - f3) + 6) % 13 - 6.5| - 3.25)
            // / 3.25, which ranges from -6.5 to 6.5. For example, a phase term of 0 gives |6 -
            // 6.5| = 0.5 and an angle of 6.5 * (0.5 - 3.25) / 3.25 = -5.5.
            GlStateCache.rotate(0.4177215f * 15.560606f * ((Math.abs((wanderingCreature.limbZ - wanderingCreature.speed * (1.0f - f3) + 1.03125f * 5.818182f) % f4 - f4 * (17.25f * 0.028985508f)) - f4 * (0.12765957f * 1.9583334f)) / (f4 * (0.33898306f * 0.7375f))), 0.0f, 0.0f, 1.0f);
        }
    }

    /** The golem's model, as its flower layer reads it. */
    public AbstractBiome getOwner() {
        return this.getModel();
    }

    /** Binds a texture, under the flower layer's spelling. */
    public void bind(ResourceLocation location) {
        this.bindTexture(location);
    }

    public ModelRenderer3(RenderContext3 renderContext3) {
        // 1.5263158 * 0.3275862 ≈ 0.5.
        super(renderContext3, new NullLayout(), 1.5263158f * 0.3275862f);
        // The layer is given this renderer so it can call back getOwner and bind.
        this.setRenderer(new HealthBarRenderer(this));
    }
}
