/*
 * Draws an entity whose position and orientation are first matched to points the entity reports
 * near its interpolated position. A point ahead and a point behind give the yaw and pitch. A swing
 * value adds a roll, and a block state from the entity is drawn scaled inside the same transform.
 * The box model is drawn last, flipped. Each GlStateCache.push in renderBody is matched by a pop,
 * so the transform never leaks into the superclass call at the end.
 */
package unnamed;

public class MobRenderer extends EntityRenderer {
   public static ResourceLocation TEXTURE = new ResourceLocation(MessageStrings.messages[208]);
   public BlockEventPacket blockEventPacket;
   public AbstractBiome boxModel;

   @Override
   public ResourceLocation getKey(Entity2 entity) {
      return this.getKeyFor((AbstractEntity2)entity);
   }

   public ResourceLocation getKeyFor(AbstractEntity2 entity) {
      return TEXTURE;
   }

   @Override
   public void renderEntity(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderBody((AbstractEntity2)entity, x, y, z, yaw, partialTicks);
   }

   /** Binds the cart's texture (the body is drawn with it). */
   public void setupTransform(AbstractEntity2 entity) {
      this.bindTexture(this.getKey(entity));
   }

   /** Binds the texture the carried block is drawn with. */
   public void beginLayer(ResourceLocation texture) {
      this.bindTexture(texture);
   }

   public MobRenderer(RenderContext3 context) {
      super(context);
      this.boxModel = new LayoutContainer();
      this.alphaFuncState = 0.5F;
   }

   public void renderModel(AbstractEntity2 entity, float partialTicks, BlockState blockState) {
      GlStateCache.push();
      ParticleApi.getRenderer().getModelRenderer().applyPose(blockState, entity.getRenderProgress(partialTicks));
      GlStateCache.pop();
   }

   public void renderBody(AbstractEntity2 entity, double x, double y, double z, float yaw, float partialTicks) {
      GlStateCache.push();
      this.setupTransform(entity);
      // The render tick seeds a hash. Bits 16-18, 20-22 and 24-26 each give a value v from 0 to 7,
      // and (v + 0.5) / 8 - 0.5 spans -0.4375 to 0.4375. Times 0.004, that is at most ±0.00175 per
      // axis; for v = 7 it is 0.4375 * 0.004 = 0.00175.
      long seed = entity.getRenderTick() * 493286711L;
      long hash = seed * seed * 4392167121L + seed * 98761L;
      // Small per-entity jitter derived from the hash
      GlStateCache.translate((((float)(hash >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F, (((float)(hash >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F, (((float)(hash >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F);
      // Interpolates between the previous and current tick. For example, prevX 10, posX 12 and
      // partialTicks 0.25 give 10.5.
      double posX = entity.prevX + (entity.posX - entity.prevX) * (double)partialTicks;
      double posY = entity.prevY + (entity.posY - entity.prevY) * (double)partialTicks;
      double posZ = entity.prevZ + (entity.posZ - entity.prevZ) * (double)partialTicks;
      // This is the float 0.3 widened to double, used as the distance of the front and back sample
      // points.
      double offset = 0.30000001192092896D;
      Vector32 center = entity.findNearestPoint(posX, posY, posZ);
      float pitch = entity.prevPitch + (entity.pitch - entity.prevPitch) * partialTicks;
      // With no center point, x, y and z stay as passed, and yaw and pitch keep their interpolated
      // values.
      if (center != null) {
         Vector32 front = entity.findPoint(posX, posY, posZ, offset);
         Vector32 back = entity.findPoint(posX, posY, posZ, -offset);
         // A missing front or back falls back to the center. If both fall back, direction has zero
         // length and the angles are left alone.
         if (front == null) {
            front = center;
         }

         if (back == null) {
            back = center;
         }

         // Moves the draw position by the gap between the matched point and the entity. The height
         // uses the average of the front and back points.
         x += center.x - posX;
         y += (front.y + back.y) / 2.0D - posY;
         z += center.z - posZ;
         Vector32 direction = back.offset(-front.x, -front.y, -front.z);
         // Skipping the zero-length case avoids normalizing a zero vector.
         if (direction.length() != 0.0D) {
            direction = direction.normalize();
            // Yaw converts atan2 of the horizontal components from radians to degrees. Pitch is
            // atan of the normalized vertical component times 73.
            yaw = (float)(Math.atan2(direction.z, direction.x) * 180.0D / 3.141592653589793D);
            pitch = (float)(Math.atan(direction.y) * 73.0D);
         }
      }

      GlStateCache.translate((float)x, (float)y + 0.375F, (float)z);
      GlStateCache.rotate(180.0F - yaw, 0.0F, 1.0F, 0.0F);
      GlStateCache.rotate(-pitch, 0.0F, 0.0F, 1.0F);
      // The previous swing is clamped at 0, and the roll is applied only while swing stays
      // positive. At swing 0 or below, no X rotation happens.
      float swing = entity.getSwingAmount() - partialTicks;
      float prevSwing = entity.getPrevSwingAmount() - partialTicks;
      if (prevSwing < 0.0F) {
         prevSwing = 0.0F;
      }

      if (swing > 0.0F) {
         GlStateCache.rotate(MathUtils.fastCos(swing) * swing * prevSwing / 10.0F * entity.getRollDirection(), 1.0F, 0.0F, 0.0F);
      }

      int tickAge = entity.getTickAge();
      BlockState blockState = entity.getModel();
      // A render type of -1 means the block state is not drawn.
      if (blockState.getBlock().getRenderType() != -1) {
         GlStateCache.push();
         this.beginLayer(EntryIndex.BODY);
         float scale = 0.75F;
         GlStateCache.scale(scale, scale, scale);
         // The block's height follows the tick age: age 8 gives 0, and age 12 gives (12 - 8) / 16
         // = 0.25.
         GlStateCache.translate(-0.5F, (tickAge - 8) / 16.0F, 0.5F);
         this.renderModel(entity, partialTicks, blockState);
         GlStateCache.pop();
         // beginLayer bound the block texture, so the color is reset and the entity's own texture
         // is bound again before the box model.
         GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
         this.setupTransform(entity);
      }

      // Flips X and Y for the box model, which is drawn with a part scale of 0.0625.
      GlStateCache.scale(-1.0F, -1.0F, 1.0F);
      this.boxModel.render(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
      GlStateCache.pop();
      super.renderEntity(entity, x, y, z, yaw, partialTicks);
   }
}
