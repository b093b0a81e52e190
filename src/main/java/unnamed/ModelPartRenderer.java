/*
 * Renders Creature2 entities, picking one of two textures by alive state and scaling uniformly
 * before drawing. The Entity2-typed overrides cast and forward, so other types throw
 * ClassCastException.
 */
package unnamed;

public class ModelPartRenderer extends BaseWidget {
   public static ResourceLocation defaultTint = new ResourceLocation(LangStrings.strings[139]);
   public static ResourceLocation activeTint = new ResourceLocation(LangStrings.strings[138]);
   public LongHashEntry headPart;
   public ParticleJitterModifier bodyPart;
   public EntryListWidget legPart;
   public MessageJoiner armPart;
   public OverlayLayer overlay;

   @Override
   public void renderOverlay(AnimatedEntity entity, float partialTicks) {
      this.renderPartScaled((Creature2)entity, partialTicks);
   }

   @Override
   public ResourceLocation selectTint(Entity2 entity) {
      return this.pickTint((Creature2)entity);
   }

   public ResourceLocation pickTint(Creature2 creature) {
      // Living creatures get defaultTint; all others get activeTint.
      return creature.isAlive()?defaultTint:activeTint;
   }

   public void renderPartScaled(Creature2 creature, float partialTicks) {
      float base = 1.0F;
      float heightFactor = 1.6F;
      float heightSteps = 5.0F;
      // Height works out to (5 × 1.6 + 1) / 2 = 4.5 and width to (16 × 0.5 + 1) / 2 = 4.5, so the
      // scale is 4.5 on every axis, followed by opaque white.
      float height = heightSteps * heightFactor + base;
      height /= 2.0F;
      float widthFactor = 0.5F;
      float widthSteps = 16.0F;
      float width = widthSteps * widthFactor + 1.0F / base;
      width /= 2.0F;
      RenderState.scale(width, height, width);
      RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public ModelPartRenderer(RenderContext3 context) {
      // The factor passed to the base class works out to 0.5.
      super(context, new ModelPetalRing(), 0.2857143F * 1.7499999F);
   }
}
