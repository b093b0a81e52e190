package unnamed;

public class FogRenderer extends BaseWidget {
   public static ResourceLocation fogTexture = new ResourceLocation(FactorStrings.table[0xbf8 & 0x47bc]);
   public ParticleApi clientState;

   @Override
   public int getTexture(AnimatedEntity var1, float var2, float var3) {
      return this.computeFogColor((LookupCache)var1, var2, var3);
   }

   public ResourceLocation getEntityTexture(LookupCache var1) {
      return fogTexture;
   }

   public void updateFog(LookupCache var1, float var2) {
      float var3 = var1.getStepHeight(var2);
      float var4 = 1.0F + MathUtil.sin(var3 * (6.428571F * 15.555556F)) * var3 * (5.5625F * 0.0017977528F);
      float var5 = MathUtil.clamp(var3, 0.0F, 1.0F);
      float var6 = var5 * var5;
      float var7 = var6 * var6;
      float var8 = (1.0F + var7 * (0.767347F * 0.5212766F)) * var4;
      GlStateCache.scale(var8, (1.0F + var7 * (0.43661973F * 0.22903226F)) / var4, var8);
   }

   public FogRenderer(RenderContext3 var1) {
      super(var1, new FogModel(), 0.25641027F * 1.9499999F);
      this.setLocation(new BlockRenderer(this));
   }

   @Override
   public void updateFog(AnimatedEntity var1, float var2) {
      this.updateFog((LookupCache)var1, var2);
   }

   // no tint on even steps, otherwise the alpha grows with the step height
   public int computeFogColor(LookupCache var1, float var2, float var3) {
      float var4 = var1.getStepHeight(var3);
      if ((int)(var4 * (0.1369863F * 73.0F)) % (~0x1f79 & 0x262) == 0) {
         return 0x2021 & ~0x2fbd;
      }

      return MathUtil.clampInt((int)(var4 * (0.1797753F * 1.1125F) * (204.0F * 1.25F)), 0x402 & 0x13d0, 0x52ff & 0xff) << (0x218 & ~0x3a67) | 0xd0ffffff & 0xffffff;
   }

   @Override
   public ResourceLocation getEntityTexture(Entity2 var1) {
      return this.getEntityTexture((LookupCache)var1);
   }
}
