/*
 * Draws a small ear model on each side of a player's head, but only when the player's label equals
 * one table string, hasCustomSpawn() is true and the player is visible. render casts the entity
 * and passes every argument to renderLayer. renderLayer binds the entity's texture through
 * textureManager, then draws the model twice, once per side, each time inside its own pushed
 * matrix.
 */
package unnamed;

public class LayerRenderer implements Drawable {

    public NbtInventory model;
    public LivingEntityLayerRenderer textureManager;
    public UserServersPacket modelRenderer;

    public void renderLayer(AbstractPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float viewerYaw, float viewerPitch, float scale) {
        if (!entity.getLabel().equals(StringTable5.strings[0x29A])) {
            return;
        }
        if (!entity.hasCustomSpawn()) {
            return;
        }
        if (entity.isInvisible()) {
            return;
        }
        // One bind before the loop covers both passes, because the loop never binds again.
        textureManager.bindTexture(entity.getInventoryView());
        // two passes, offset to -x and +x
        for (int i = 0; i < 2; i++) {
            // Interpolated head yaw minus interpolated body yaw gives the head's turn relative to
            // the body; with partialTicks 0 only the prev values are used.
            float yaw = entity.prevRotationYawHead + (entity.rotationYawHead - entity.prevRotationYawHead) * partialTicks
                    - (entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks);
            float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
            GlStateCache.pushMatrix();
            GlStateCache.rotate(yaw, 0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(pitch, 1.0F, 0.0F, 0.0F);
            // i*2-1 is -1 and then +1, and the product is about 0.375, so each side sits about
            // 0.375 units along the head-rotated x axis; the up-shift below is about -0.375.
            GlStateCache.translate(0.35156247F * 1.0666667F * (i * 2 - 1), 0.0F, 0.0F);
            GlStateCache.translate(0.0F, 4.1666665F * -0.09F, 0.0F);
            // Undoing pitch and then yaw, in reverse order, keeps the offset in the head's frame
            // while the model itself is drawn without the head's rotation.
            GlStateCache.rotate(-pitch, 1.0F, 0.0F, 0.0F);
            GlStateCache.rotate(-yaw, 0.0F, 1.0F, 0.0F);
            // Works out to about 1.333.
            float size = 0.3888889F * 3.4285715F;
            GlStateCache.scale(size, size, size);
            // The argument works out to about 0.0625.
            textureManager.getMainModel().renderEars(0.0088383835F * 7.071429F);
            GlStateCache.popMatrix();
        }
    }

    @Override
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float viewerYaw, float viewerPitch, float scale) {
        // The entity must be a player, or the cast throws ClassCastException.
        renderLayer((AbstractPlayer) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, viewerYaw, viewerPitch, scale);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Only textureManager is set; model and modelRenderer stay null.
     */
    public LayerRenderer(LivingEntityLayerRenderer textureManager) {
        this.textureManager = textureManager;
    }
}
