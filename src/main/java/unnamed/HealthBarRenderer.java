/*
 * Draws a red-flower block model tied to a creature's model limb while the creature's flash time
 * is nonzero. It places the model relative to the owner's limb, lights it from the creature's
 * brightness value, and puts the GL matrix and attribute state back afterwards.
 */
package unnamed;

public class HealthBarRenderer implements Drawable {

    public ModelRenderer3 renderer;
    public EnumOrdinalMap6 matrixStack;

    @Override
    public boolean isVisible() {
        // The two masks share no set bits, so the AND is zero and this always returns false.
        return (0x300 & 0x4006) != 0;
    }

    public void renderBar(WanderingCreature mob, float rotationYaw, float partialTranslationX, float partialTranslationY,
            float partialTranslationZ, float scale, float red, float green) {
        // Nothing is pushed or drawn while the flash time is zero, so the push/pop pairs below
        // stay balanced.
        if(mob.getFlashTime() != 0) {
            ParticleState particleState = ParticleApi.getInstance().getDefault();
            GlStateCache.pushMatrix();
            GlStateCache.pushAttrib();
            // The first rotation follows the limb's rotateAngleX; this needs the renderer's owner
            // to be a NullLayout, or the cast throws.
            GlStateCache.rotate(0.87628865f * 5.7058825f + 199.51807f * 0.90217394f * ((NullLayout) renderer.getOwner()).limb.rotateAngleX / (25.581541f * 0.12280702f), 1.0f, 0.0f, 0.0f);
            GlStateCache.rotate(0.13114753f * 686.25006f, 1.0f, 0.0f, 0.0f);
            GlStateCache.translate(5.5833335f * -0.16791044f, 0.5955056f * -1.0495284f, -0.0875f * 10.714286f);
            float healthScale = 2.2333333f * 0.2238806f;
            // The negative Y factor flips the model vertically while keeping its size uniform.
            GlStateCache.scale(healthScale, -healthScale, healthScale);
            int health = mob.getBrightnessForRender(partialTranslationY);
            // The brightness value is split into a remainder and a quotient by the same kind of
            // masked divisor, and both become texture coordinates for the unit in texCoordUnitId.
            int remainder = health % (0x61752241 & 0xa0b4d02);
            int quotient = health / (0x20171049 & 0xc261ae04);
            GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, remainder / 1.0f, quotient / 1.0f);
            GlStateCache.color(1.0f, 1.0f, 1.0f, 1.0f);
            renderer.bind(EntryIndex.TEXTURE);
            particleState.render(Blocks.RED_FLOWER.getState(), 1.0f);
            GlStateCache.popAttrib();
            GlStateCache.popMatrix();
        }
    }

    public HealthBarRenderer(ModelRenderer3 modelRenderer3) {
        renderer = modelRenderer3;
    }

    @Override
    public void render(AnimatedEntity entity, float rotationYaw, float partialTranslationX, float partialTranslationY,
            float partialTranslationZ, float scale, float red, float green) {
        // Any AnimatedEntity that is not a WanderingCreature makes this cast throw
        // ClassCastException.
        renderBar((WanderingCreature) entity, rotationYaw, partialTranslationX, partialTranslationY,
                partialTranslationZ, scale, red, green);
    }
}
