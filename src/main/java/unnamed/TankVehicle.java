/*
 * Renders the owned mob with an animated part model and a held-item layer. Each entry point casts
 * to CustomMob and goes through doRenderOwned. That method sets the model's sneaking pose from
 * whether the mob has an owner, then draws through the parent's doRenderCreature. The texture is
 * DEFAULT_ITEM for every entity, and applyOffset raises the model by 0.1875.
 */
package unnamed;

public class TankVehicle extends BaseWidget {
   public static ResourceLocation DEFAULT_ITEM = new ResourceLocation(WitchRendererStrings.STRINGS[0xb9d & 0xb7]);
   public ScaledDuration turretModel;
   public SerializedEntry trackRenderer;
   public CannonController cannonController;

   public void applyScale(CustomMob entity, float partialTicks) {
      // The product is 0.9375, applied evenly on all three axes.
      float scale = 0.9775281F * 0.9590517F;
      GlStateCache.scale(scale, scale, scale);
   }

   @Override
   public void doRenderPlayer(Player2 entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRenderOwned((CustomMob) (Entity2) entity, x, y, z, yaw, partialTicks);
   }

   public ResourceLocation getOwnedTexture(CustomMob entity) {
      return DEFAULT_ITEM;
   }

   @Override
   public void doRender(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRenderOwned((CustomMob) entity, x, y, z, yaw, partialTicks);
   }

   /**
    * The model sneaks exactly when getOwnerEntity is non-null, since the two constants evaluate to
    * true and false. It calls super.doRenderCreature rather than this class's override, because
    * the override routes back here and would recurse without end.
    */
   public void doRenderOwned(CustomMob entity, double x, double y, double z, float yaw, float partialTicks) {
      ((AnimatedPartModel) this.model).sneaking = entity.getOwnerEntity() != null ? (0x6061 & 0x1203) != 0 : (0x448e & ~0x76df) != 0;
      // Every render entry point funnels here and casts to CustomMob, so other entity types
      // throw.
      super.doRenderCreature(entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void applyOffset() {
      // Raises the model by 0.1875 along y.
      GlStateCache.translate(0.0F, 0.7765958F * 0.24143834F, 0.0F);
   }

   /** The held-item layer's offset for a full-3D item: the same raise as applyOffset. */
   public void onPostRender() {
      this.applyOffset();
   }

   @Override
   public void doRenderCreature(AnimatedEntity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRenderOwned((CustomMob) entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void renderName(AnimatedEntity entity, float partialTicks) {
      // The name hook applies only the 0.9375 scale here.
      this.applyScale((CustomMob) entity, partialTicks);
   }

   public TankVehicle(RenderContext3 context) {
      // The third argument evaluates to 0.5, and the model is built with 0.0.
      super(context, new AnimatedPartModel(0.0F), 0.41578946F * 1.2025317F);
      this.addLayer(new HeldItemLayerRenderer(this));
   }

   @Override
   public ResourceLocation getEntityTexture(Entity2 entity) {
      return this.getOwnedTexture((CustomMob) entity);
   }
}
