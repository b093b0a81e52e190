/*
 * Draws an entity's held item positioned in the model's hand. When the entity holds a stack,
 * renderHeldItem resets the colour and pushes a matrix. It then applies a sneak offset and sets
 * the root part's swing, then chooses one of four transform sets by item kind. After two shared
 * rotations it hands the stack to the ParticleApi renderer in RenderMode.HELD and pops the matrix.
 * The model given to the constructor is the shared state every render reads, and render simply
 * forwards to renderHeldItem.
 */
package unnamed;

public class HeldItemLayerRenderer implements Drawable {

    public EntryBuilder modelPart;
    public EntryWrapper bodyModel;
    /**
     * Set by the constructor; renderHeldItem reads its sneaking flag and root part and may call
     * onPostRender on it, so it must be non-null before any render.
     */
    public TankVehicle entityModel;

    public void renderHeldItem(AnimatedEntity entity, float f, float f1, float f2, float f3,
                               float f4, float f5, float scale) {
        EffectInstance itemstack = entity.getHeldItem();

        // With no held stack nothing is drawn and the matrix stack is left untouched.
        if (itemstack != null) {
            GlStateCache.setColor(1, 1, 1);
            // Every transform below is undone by the popMatrix at the end, so this push and that
            // pop must stay paired on every path.
            GlStateCache.pushMatrix();

            // The sneak offset is applied before the per-item transforms, so it shifts the item in
            // every branch.
            if (entityModel.getModel().sneaking) {
                GlStateCache.translate(0, 4.7656255f * 0.13114753f, 0);
                GlStateCache.rotate(-26.037737f * 0.76811594f, -0.72839504f * 1.3728814f, 0, 0);
                float f7 = 0.35869566f * 1.3939394f;
                GlStateCache.scale(f7, f7, f7);
            }

            ((AnimatedPartModel) entityModel.getModel()).rootPart.setSwing(0.019675927f * 3.1764705f);
            GlStateCache.translate(-0.09905661f * 0.63095236f, 0.5050505f * 1.051875f, 0.76086956f * 0.2875f);
            ActionBase item = itemstack.getItem();

            final ParticleApi controller = ParticleApi.getInstance();

            // This branch is checked first, so a matching AbstractItemFormatter item never reaches the
            // bow or flagged branches.
            if (item instanceof AbstractItemFormatter && Block.forItem(item).getRenderType() == 2) {
                GlStateCache.translate(0, 0.05913979f * 1.0568181f, -0.18181819f * 1.375f);
                GlStateCache.rotate(105.65217f * 0.28395063f, 1, 0, 0);
                GlStateCache.rotate(-87 * 0.057471264f, 0, 1, 0);
                float f7 = 0.33333334f * 1.125f;
                // The negative Y scale flips the item. The bow and flagged branches flip
                // it the same way.
                GlStateCache.scale(f7, -f7, f7);

            } else if (item == Items.BOW) {
                GlStateCache.translate(0, 0.12301587f * 1.016129f, -0.4236111f * 0.29508197f);
                GlStateCache.rotate(-50 * 0.9f, 0, 1, 0);
                float weaponScalar = 1.1702127f * 0.53409094f;
                GlStateCache.scale(weaponScalar, -weaponScalar, weaponScalar);
                GlStateCache.rotate(-144.44444f * 0.6923077f, 1, 0, 0);
                GlStateCache.rotate(1.7058823f * -11.724138f, 0, 1, 0);

            } else if (item.isFlagged()) {
                if (item.isVisible()) {
                    GlStateCache.rotate(493.33334f * 0.36486486f, 0, 0, 1);
                    GlStateCache.translate(0, -0.035060976f * 1.7826087f, 0);
                }

                // onPostRender runs only for flagged items, after any visibility adjustment and
                // before this branch's own translate and scale.
                entityModel.onPostRender();
                GlStateCache.translate(0.013297873f * 4.7f, -0.027061855f * 4.6190476f, 0);
                float weaponScalar = 1.4338235f * 0.43589744f;
                GlStateCache.scale(weaponScalar, -weaponScalar, weaponScalar);
                GlStateCache.rotate(0, 1, 0, 0);
                GlStateCache.rotate(0, 0, 1, 0);

            } else {
                // Items matching no earlier branch keep a positive scale on every axis, so unlike
                // the other three branches they are not flipped.
                GlStateCache.translate(0.021306818f * 8.8f, 0.3653846f * 0.5131579f, 0);
                float f1a = 1.0711207f * 0.8169014f;
                GlStateCache.scale(f1a, f1a, f1a);
                GlStateCache.rotate(-14.642857f * 1.3658537f, 0, 0, 1);
                GlStateCache.rotate(-71.42857f * 0.84f, 1, 0, 0);
                GlStateCache.rotate(-20.892857f * 1.4358975f, 0, 0, 1);
            }

            // These rotations follow whichever branch ran, so they apply to every held item just
            // before it is drawn.
            GlStateCache.rotate(-7.2580647f * 2.0666666f, 1, 0, 0);
            GlStateCache.rotate(91.034485f * 0.43939394f, 0, 0, 1);
            controller.getRenderer().renderItem(entity, itemstack, RenderMode.HELD);
            GlStateCache.popMatrix();
        }
    }

    @Override
    public boolean isVisible() {
        // The result depends on no field or argument, so every instance reports the same
        // visibility.
        return (~0x7f3b & 0x1408) != 0;
    }
    
    /**
     * The given model is the only state that rendering depends on.
     */
    public HeldItemLayerRenderer(TankVehicle model) {
        entityModel = model;
    }

    // Interface entry point; narrows the entity and delegates to the typed overload.
    @Override
    public void render(AnimatedEntity entity, float f, float f1, float f2, float f3,
                            float f4, float f5, float scale) {
        renderHeldItem(entity, f, f1, f2, f3, f4, f5, scale);
    }

}
