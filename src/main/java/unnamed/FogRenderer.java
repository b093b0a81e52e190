/*
 * Entity renderer that draws a model with one fixed texture, stretches the model each frame by a
 * swell value read from the entity, and derives an overlay color from the same value. The
 * overrides that take the general entity types cast to LookupCache and forward to the typed
 * methods, so any other entity type fails with a ClassCastException.
 */
package unnamed;

public class FogRenderer extends BaseWidget {
   public static ResourceLocation fogTexture = new ResourceLocation(FactorStrings.table[0xbf8 & 0x47bc]);
   public ParticleApi clientState;

   @Override
   public int getTexture(AnimatedEntity entity, float brightness, float partialTicks) {
      return this.computeFogColor((LookupCache)entity, brightness, partialTicks);
   }

   public ResourceLocation getEntityTexture(LookupCache entity) {
      return fogTexture;
   }

   public void updateFog(LookupCache entity, float partialTicks) {
      float swell = entity.getStepHeight(partialTicks);
      // The wobble is a sine of the swell multiplied by the swell itself, so it is exactly 1 at
      // swell 0 and oscillates more strongly as swell grows.
      float wobble = 1.0F + MathUtil.sin(swell * (6.428571F * 15.555556F)) * swell * (5.5625F * 0.0017977528F);
      float clamped = MathUtil.clamp(swell, 0.0F, 1.0F);
      float squared = clamped * clamped;
      // Raising the clamped swell to the fourth power keeps growth small early and steep late:
      // swell 0.5 gives 0.0625, swell 1 gives 1.
      float fourthPower = squared * squared;
      float widthScale = (1.0F + fourthPower * (0.767347F * 0.5212766F)) * wobble;
      // Width and depth are multiplied by the wobble while height is divided by it, so the model
      // widens as it flattens.
      GlStateCache.scale(widthScale, (1.0F + fourthPower * (0.43661973F * 0.22903226F)) / wobble, widthScale);
   }

   public FogRenderer(RenderContext3 renderContext) {
      super(renderContext, new FogModel(), 0.25641027F * 1.9499999F);
      this.setLocation(new BlockRenderer(this));
   }

   @Override
   public void updateFog(AnimatedEntity entity, float partialTicks) {
      this.updateFog((LookupCache)entity, partialTicks);
   }

   // no tint on even steps, otherwise the alpha grows with the step height
   public int computeFogColor(LookupCache entity, float brightness, float partialTicks) {
      float swell = entity.getStepHeight(partialTicks);
      if ((int)(swell * (0.1369863F * 73.0F)) % (~0x1f79 & 0x262) == 0) {
         return 0x2021 & ~0x2fbd;
      }

      // Otherwise the scaled swell is clamped to a range, shifted left into the high bits, and
      // ORed with a fixed low-bits color.
      return MathUtil.clampInt((int)(swell * (0.1797753F * 1.1125F) * (204.0F * 1.25F)), 0x402 & 0x13d0, 0x52ff & 0xff) << (0x218 & ~0x3a67) | 0xd0ffffff & 0xffffff;
   }

   @Override
   public ResourceLocation getEntityTexture(Entity2 entity) {
      return this.getEntityTexture((LookupCache)entity);
   }
}
