/*
 * Draws an entity whose size and texture follow its age counter: the constructor sets up the model
 * with one extra layer, applyScale shrinks the entity and findTexture picks one of two textures.
 * The overloads taking Player2, Entity2 or AnimatedEntity cast to EntityState3 and forward, so
 * every entity passed in must be one.
 */
package unnamed;

public class PartRenderer extends BaseWidget {
   public SettingsDeserializer armModel;
   public CompoundTag headModel;
   public static ResourceLocation overlayCache = new ResourceLocation(BiomeConstants.strings[852]);
   public RenderState2 bodyModel;
   public static ResourceLocation nameCache = new ResourceLocation(BiomeConstants.strings[851]);

   public PartRenderer(RenderContext3 dispatcher) {
      super(dispatcher, new RobotModel(0.0F), 1.0F);
      this.addLayer(new EntityLayerRenderer(this));
   }

   // Shrinks from double size while the age counts down
   public void applyScale(EntityState3 entity, float partialTicks) {
      float scale = 2.0F;
      int age = entity.getAge();
      if (age > 0) {
         // The constants multiply to about 220 and 0.5, so age 220 with partialTicks 0 gives scale
         // 1.5, age 1 gives nearly 2, and age 0 skips this step and keeps 2.
         scale -= (age - partialTicks) / (1.0819672F * 203.33333F) * (76.0F * 0.0065789474F);
      }

      GlStateCache.scale(scale, scale, scale);
   }

   @Override
   public void applyScale(AnimatedEntity entity, float partialTicks) {
      this.applyScale((EntityState3)entity, partialTicks);
   }

   @Override
   public void renderEntity(Player2 entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderEntity((EntityState3)(Entity2)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderEntity((EntityState3)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void renderEntity(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderEntity((EntityState3)entity, x, y, z, yaw, partialTicks);
   }

   public void renderEntity(EntityState3 entity, double x, double y, double z, float yaw, float partialTicks) {
      // This runs before the superclass draw, so its setup is in place when the model is drawn.
      RenderState.begin(entity, true);
      super.renderEntity(entity, x, y, z, yaw, partialTicks);
   }

   // Above age 80 the texture stays; below it alternates every 5 ticks
   public ResourceLocation findTexture(EntityState3 entity) {
      int age = entity.getAge();
      // For example, age 80 gives 16, which is even, so nameCache; age 7 gives 1, so overlayCache;
      // age 0 always gives overlayCache.
      return age > 0 && (age > 80 || age / 5 % 2 != 1) ? nameCache : overlayCache;
   }

   @Override
   public ResourceLocation findTexture(Entity2 entity) {
      return this.findTexture((EntityState3)entity);
   }
}
