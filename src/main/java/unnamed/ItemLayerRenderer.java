/*
 * Issues three tessellator calls with the default TEXTURE block state on a creature that is
 * neither active nor dead. render casts the entity to Creature and passes every argument to
 * renderCapeLayer. That method binds the default entry texture, then works inside one pushed
 * matrix whose render mode is set at the start and set again at the end. Each tessellator call
 * follows its own chain of scale, translate and rotate steps, and these stack because nothing pops
 * the matrix until the end.
 */
package unnamed;

public class ItemLayerRenderer implements Drawable {
   public DefaultResolvingHandler itemRenderer;
   public ItemConfig bodyModel;

   public ItemLayerRenderer(DefaultResolvingHandler renderer) {
      this.itemRenderer = renderer;
   }

   public void renderCapeLayer(Creature creature, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Nothing happens for an active creature or a dead one, so the matrix stack and render mode
      // are left untouched.
      if (!creature.isActive() && !creature.isDead()) {
         ParticleState tessellator = ParticleApi.getInstance().getBlockRenderer();
         this.itemRenderer.bindTexture(EntryIndex.DEFAULT);
         GlStateCache.pushMatrix();
         GlStateCache.setRenderMode(1028);
         GlStateCache.enableBlend();
         // Mirror on the Y axis before drawing the blocks
         GlStateCache.scale((float)(1 << 0), 1.245614F * (-0.80281687F * (float)(1 << 0)), (float)(1 << 0));
         GlStateCache.translate(1.173913F * (0.17037039F * 1.0F), 0.44545454F * (0.78571427F * 1.0F), 3.2727273F * (0.15277778F * 1.0F));
         // The angle comes to about 42 degrees, and the axis expression is (0, 1, 0), so this
         // turns about Y.
         GlStateCache.rotate(1.1960784F * (35.114754F * 1.0F), (float)((1 << 0) - 1), (float)(1 << 0), (float)((1 << 0) - 1));
         GlStateCache.enableBlend();
         GlStateCache.translate(0.4090909F * (-1.2222222F * 1.0F), 0.9375F * (-0.53333336F * 1.0F), 0.42222223F * (1.1842105F * 1.0F));
         tessellator.bindTexture(BlockSideType.TEXTURE.getDefault(), 1.0F);
         GlStateCache.disableBlend();
         GlStateCache.enableBlend();
         GlStateCache.translate(0.84313726F * (0.11860465F * 1.0F), (float)(((1 << 0) - 1) * ((1 << 0) - 1)), -0.248F * (2.419355F * 1.0F));
         // This is another turn of about 42 degrees about Y, added on top of the earlier one
         // because the matrix was not popped in between.
         GlStateCache.rotate(0.390625F * (107.52F * 1.0F), 0.0F, 1.0F, 0.0F);
         GlStateCache.translate(-0.5263158F * (0.95F * 1.0F), -6.9F * (0.072463766F * 1.0F), 0.4583333F * (1.0909091F * 1.0F));
         tessellator.bindTexture(BlockSideType.TEXTURE.getDefault(), 1.0F);
         GlStateCache.disableBlend();
         GlStateCache.disableBlend();
         GlStateCache.enableBlend();
         ((AnimatedLimb)this.itemRenderer.getModel()).torso.setSwing(0.3846154F * (0.1625F * 1.0F));
         // This is a second Y flip, since the product is about -1. The rotations in between are
         // all about Y, so this cancels the first mirror for the third call.
         GlStateCache.scale((float)(1 << 0), 3.8888888F * (-0.25714287F * 1.0F), (float)(1 << 0));
         GlStateCache.translate(0.0F, 1.05F * (0.6666667F * 1.0F), 1.0327868F * (-0.1936508F * 1.0F));
         GlStateCache.rotate(4.879121F * (2.4594595F * 1.0F), 0.0F, 1.0F, 0.0F);
         GlStateCache.translate(-1.1363636F * (0.44F * 1.0F), 0.8923077F * (-0.5603448F * 1.0F), 0.83870965F * (0.59615386F * 1.0F));
         tessellator.bindTexture(BlockSideType.TEXTURE.getDefault(), 1.0F);
         GlStateCache.disableBlend();
         GlStateCache.setRenderMode(1029);
         // Popping undoes every scale, translate and rotate above, so none of them reaches later
         // rendering.
         GlStateCache.popMatrix();
      }

   }

   @Override
   public boolean isVisible() {
      // 37 & 4 is 4, so the expression is 38 and this always returns true.
      return (37 & 4 | 2 | 4 | 36) != 0;
   }

   @Override
   public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // An entity that is not a Creature makes this cast throw ClassCastException.
      this.renderCapeLayer((Creature)entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
   }
}
