/*
 * Draws a tank through the mob renderer, lightening its colour as the reload countdown nears zero,
 * then blends a blinking, fading texture overlay on top and resets colour and GL flags.
 */
package unnamed;

public class FadingEntityRenderer extends MobRenderer {
   public RenderState renderState;
   public DragHandler renderer;

   @Override
   public void renderModel(AbstractEntity2 entity, float tickDelta, BlockState light) {
      // Every entity passed here must be a TankEntity or the cast throws.
      this.renderWithAlpha((TankEntity)entity, tickDelta, light);
   }

   public void renderWithAlpha(TankEntity tank, float tickDelta, BlockState light) {
     int remaining = tank.getReloadTicks();
     // A negative count skips both the brightening and the overlay.
     if (remaining > -1) {
        float remainingTime = remaining - tickDelta + 1.0F;
        // brighten the model as the countdown runs out
        if (remainingTime < 0.9285714F * 10.769231F) {

        // Both products equal 10, so brightening starts 10 ticks out: remaining 5 at delta 0.5
        // gives 5.5/10, clamp 0.45, squared 0.2025, colour 1 + 0.2025² × 0.3 ≈ 1.012.
        float clamp = remainingTime / (5.133333F * 1.948052F);
        clamp = 1.0F - clamp;
        clamp = MathUtils.clampFloat(clamp, 0.0F, 1.0F);
        clamp *= clamp;
        float light2 = 1.0F + clamp * clamp * 0.3F;
        GlStateCache.setColor(light2, light2, light2);
        }
     }

     // The base model is drawn first so the overlay blends over it.
     super.renderModel(tank, tickDelta, light);
     // blinking overlay, shown for five ticks out of every ten
     if (remaining > -1 && remaining / 5 % 2 == 0) {
        ParticleState emitter = ParticleApi.getEmitters().getFirstEmitter();
        GlStateCache.enableBlend();
        GlStateCache.enableAlphaTest();
        GlStateCache.enableDepthTest();
        GlStateCache.setBlendFunc(770, 772);
        // The divisor is 100 and the factor below is 0.8: with 5.5 left, alpha = (1 − 0.055) × 0.8
        // ≈ 0.756.
        float fadeAlpha = 1.0F
           - (remaining - tickDelta + 1.0F)
              / (0.23076923F * 433.33334F);
        fadeAlpha *= 0.9684211F * 0.82608694F;
        GlStateCache.setColorAlpha(1.0F
           , 1.0F
           , 1.0F
           , fadeAlpha);
        GlStateCache.beginRender();
        emitter.render(Blocks.TNT.getTexture(), 1.0F);
        GlStateCache.slowDown();
        GlStateCache.setColorAlpha(1.0F
           , 1.0F
           , 1.0F
           , 1.0F);
        GlStateCache.resetColor();
        GlStateCache.disableBlend();
        GlStateCache.disableDepthTest();
     }
   }

   public FadingEntityRenderer(RenderContext3 context) {
      super(context);
   }
}
