/*
 * Draws an entity's carried block state with the block renderer at the entity's position, but only
 * when that state differs from the world's block there.
 */
package unnamed;

import net.minecraft.realms.RealmsConnect;

public class ShadowedEntityRenderer extends EntityRenderer<HerdAnimal> {
   public AnimatedLeg dispatcher;
   public MemoryOverlay model;
   public RealmsConnect realmsConnect;

   public ResourceLocation getTextureLocation(HerdAnimal entity) {
      return EntryIndex.BLOCK_ATLAS;
   }

   public void renderShadow(HerdAnimal entity, double d, double d1, double d2, float f, float f1) {
      if (entity.getBehavior() != null) {
         this.bindTexture(EntryIndex.BLOCK_ATLAS);
         BlockState block = entity.getBehavior();
         Block block1 = block.getBlock();
         BlockPos pos = new BlockPos(entity);
         World4 world = entity.getWorld();
         // 17379 & ~25592 is 3, so only render type 3 passes; ~0 & ~0 is -1.
         if (block != world.getBlockState(pos) && block1.getRenderType() != (~0 & ~0) && block1.getRenderType() == (17379 & ~25592)) {
            GlStateCache.pushMatrix();
            GlStateCache.translate((float)d, (float)d1, (float)d2);
            GlStateCache.enableState();
            ApplicationContext tesselator = ApplicationContext.getInstance();
            BufferBuilder builder = tesselator.getScene();
            // 7 & 14751 is 7, the draw mode passed to begin.
            builder.begin(7 & 14751, DefaultVertexFormats.BLOCK);
            // Both products are about 0.5, so the offset moves the block model to -x - 0.5, -y, -z
            // - 0.5, centering it horizontally on the translated origin.
            builder.setOffset((double)((float)(-pos.offsetX()) - 0.08196721F * 6.1F), (double)(-pos.getY()), (double)((float)(-pos.getZ()) - 2.413793F * 0.20714286F));
            ParticleState blockrenderdispatcher = GameClient.getInstance().getBlockRenderer();
            ListModel ibakedmodel = blockrenderdispatcher.getRenderer(block, world, (BlockPos)null);
            // 835 & ~32767 is 0, so the final flag is false.
            blockrenderdispatcher.getModel().render(world, ibakedmodel, block, pos, builder, (835 & ~32767) != 0);
            // Clears the offset before drawing so later users of the shared builder are not
            // shifted.
            builder.setOffset(0.0D, 0.0D, 0.0D);
            tesselator.refreshScene();
            GlStateCache.disableState();
            GlStateCache.popMatrix();
            // The parent's shadow is drawn only when this branch drew the block.
            super.renderShadow(entity, d, d1, d2, f, f1);
         }
      }

   }

   public ShadowedEntityRenderer(EntityRenderManager renderManager) {
      super(renderManager);
      // 2.6666667 times 0.1875 gives a shadow size of 0.5.
      this.shadowSize = 2.6666667F * 0.1875F;
   }
}
