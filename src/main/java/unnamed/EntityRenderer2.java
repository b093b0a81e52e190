/*
 * Draws a TargetSeekingEntity with a fixed texture and model under its own transform, then hands
 * off to the base renderer. The Entity2 overrides cast and forward, so any other entity type
 * throws ClassCastException.
 */
package unnamed;

public class EntityRenderer2 extends EntityRendererBase {
   public ShadowModel shadowModel;
   public static ResourceLocation defaultState = new ResourceLocation(FactorStrings.values[331]);
   public ModelBox tessellator = new ModelBox();
   public StringTag shadowTexture;

   public EntityRenderer2(RenderContext3 context) {
      super(context);
   }

   public ResourceLocation getDefaultModel(TargetSeekingEntity entity) {
      return defaultState;
   }

   public void renderEntityModel(TargetSeekingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
      RenderState.pushMatrix();
      RenderState.disableCull();
      RenderState.translate((float)x, (float)y, (float)z);
      // The product is 0.0625, the per-unit scale passed to the model's render call.
      float modelScale = 0.007954545F * 7.857143F;
      RenderState.enableRescaleNormal();
      // Both products are -1, so X and Y are mirrored and Z is kept.
      RenderState.scale(6.75F * -0.14814815F, -1.6724138F * 0.5979381F, 1.0F);
      RenderState.enableAlpha();
      this.bindTexture(this.getDefaultModel(entity));
      this.tessellator.render(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, modelScale);
      // Popping before the base call keeps this translation and scale off whatever the base
      // renderer draws.
      RenderState.popMatrix();
      super.renderEntity(entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderEntityModel((TargetSeekingEntity)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public ResourceLocation getDefaultModel(Entity2 entity) {
      return this.getDefaultModel((TargetSeekingEntity)entity);
   }
}
