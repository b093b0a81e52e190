/*
 * Renders with a fixed texture and a fixed shadow size. Both overrides cast their argument to
 * CreatureEntity and forward to overloads that ignore the entity entirely.
 */
package unnamed;

public class DefaultAreaProvider extends BaseWidget {

   public static ResourceLocation DEFAULT_INSTANCE = new ResourceLocation(FactorStrings.VALUES[298]);
   public ModuleCategory sourceProvider;
   public GlowLayer biomeSource;


   public ResourceLocation getTexture(CreatureEntity entity) {
      return DEFAULT_INSTANCE;
   }

   @Override
   public ResourceLocation getTexture(Entity2 entity) {
      // Throws ClassCastException for any entity that is not a CreatureEntity.
      return this.getTexture((CreatureEntity)entity);
   }

   public DefaultAreaProvider(RenderContext3 context) {
      super(context, new RopeModel(), 0.17538463F * 1.7105263F);
   }

   public float getShadowSize(CreatureEntity entity) {
      // The product is about 180, the same for every entity.
      return 0.38709676F * 465.0F;
   }

   @Override
   public float getShadowSize(AnimatedEntity entity) {
      return this.getShadowSize((CreatureEntity)entity);
   }
}
