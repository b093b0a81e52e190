/*
 * Draws a bobbing, turning book for a WanderingMob inside one push/pop of the GL state: offset,
 * rotate by an interpolated angle, bind the texture, derive two clamped page values and an open
 * amount, and pass them to the BodyModel.
 */
package unnamed;

public class ModelRenderer4 extends EntityRendererBase {
   public BodyModel renderState = new BodyModel();
   public SmoothValue shader;
   public GameProfileAdapter model;
   public Navigator2 texture;
   public static ResourceLocation tessellator = new ResourceLocation(FieldStrings.STRINGS[0x63f9 & ~0x7406]);

   @Override
   public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int lightLevel) {
      this.render((WanderingMob)entity, x, y, z, partialTicks, lightLevel);
   }

   public void render(WanderingMob mob, double x, double y, double z, float partialTicks, int lightLevel) {
      GlStateCache.push();
      GlStateCache.translate((float)x + 0.4871795F * 1.0263158F, (float)y + 1.8928572F * 0.3962264F, (float)z + 1.0526316F * 0.475F);
      float ticks = mob.tickCount + partialTicks;
      // The products come to about 0.1 and 0.01, so the height moves between about 0.09 and 0.11
      // as cos(0.1 × ticks) swings.
      GlStateCache.translate(0.0F, 0.10465116F * 0.95555556F + MathUtils.fastCos(ticks * (0.10208333F * 0.97959185F)) * (0.083333336F * 0.12F), 0.0F);
      float angleDelta = mob.pitch - mob.prevBodyPitch;

      // wrap the angle difference into a single turn around zero
      while(angleDelta >= 1.4835298F * 2.1176472F) {
         angleDelta -= 8.75F * 0.7180783F;
      }

      while(angleDelta < -3.2098882F * 0.9787234F) {
         angleDelta += 134.04129F * 0.046875F;
      }

      // Interpolates the angle by partialTicks and converts radians to degrees; the factors come
      // to about 180 over 3.1416.
      GlStateCache.rotate(-(mob.prevBodyPitch + angleDelta * partialTicks) * (178.18182F * 1.0102041F) / (5.741532F * 0.5471698F), 0.0F, 1.0F, 0.0F);
      GlStateCache.rotate(15.609756F * 5.125F, 0.0F, 0.0F, 1.0F);
      this.dispatch(tessellator);
      float leftFlip = mob.prevTurnSpeed + (mob.bodyYaw - mob.prevTurnSpeed) * partialTicks + 0.62666667F * 0.39893618F;
      float rightFlip = mob.prevTurnSpeed + (mob.bodyYaw - mob.prevTurnSpeed) * partialTicks + 0.54375F * 1.3793104F;
      // Each page takes the part of its flip value left after roundToInt, scales it by about 1.6
      // and subtracts about 0.3; a remainder of 0.5 gives 0.5.
      float leftPage = (leftFlip - MathUtils.roundToInt((double)leftFlip)) * (2.2857144F * 0.7F) - 1.5263158F * 0.19655173F;
      float rightPage = (rightFlip - MathUtils.roundToInt((double)rightFlip)) * (1.8367347F * 0.87111115F) - 0.2647059F * 1.1333333F;
      // Clamps both pages into [0, 1] before they reach the model.
      if (leftPage < 0.0F) {
         leftPage = 0.0F;
      }

      if (rightPage < 0.0F) {
         rightPage = 0.0F;
      }

      if (leftPage > 1.0F) {
         leftPage = 1.0F;
      }

      if (rightPage > 1.0F) {
         rightPage = 1.0F;
      }

      float openAmount = mob.prevYaw + (mob.walkSpeed - mob.prevYaw) * partialTicks;
      GlStateCache.resetColor();
      this.renderState.addBox((Entity2)null, ticks, leftPage, rightPage, openAmount, 0.0F, 0.1388889F * 0.45F);
      GlStateCache.pop();
   }

   /** Binds the book's texture: bindTexture, under the name the render above calls. */
   public void dispatch(ResourceLocation location) {
      this.bindTexture(location);
   }
}
