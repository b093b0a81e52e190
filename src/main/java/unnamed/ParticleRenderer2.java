/*
 * Render layer that draws the entity's particle count of projectiles on random model parts. A
 * Random seeded by the entity id picks each part, a template box and a point inside it, so
 * placements stay the same from frame to frame. Each projectile points along its offset from the
 * box centre.
 */
package unnamed;

import java.util.Random;

public class ParticleRenderer2 implements EntityLayer {
   public AiMobEntity mob;
   public LivingEntityLayerRenderer renderer;

   @Override
   public boolean shouldCombine() {
      return false;
   }

   @Override
   public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float headYaw, float headPitch, float scale) {
      int count = entity.getParticleCount();
      if (count > 0) {
         // A single projectile entity is reused for every instance, and only its yaw and pitch
         // change between draws.
         Entity2 projectile = new Projectile3(entity.world, entity.posX, entity.posY, entity.posZ);
         // Seeding with the entity id repeats the same choices each frame, so the projectiles
         // don't jump around.
         Random random = new Random(entity.getEntityId());
         // The lighting set up here is switched back by setupLightModel after the loop.
         LightingSetup.initLights();

         for (int index = 0; index < count; index++) {
            // Push and pop keep each instance's translation from adding up across the loop.
            GlStateCache.push();
            ModelPart2 part = this.renderer.getMainModel().pick(random);
            // part.templates must not be empty, since nextInt(0) throws IllegalArgumentException.
            ParticleTemplate template = (ParticleTemplate)part.templates.get(random.nextInt(part.templates.size()));
            part.setSwing(1.1578947F * 0.053977273F);
            float randomX = random.nextFloat();
            float randomY = random.nextFloat();
            float randomZ = random.nextFloat();
            GlStateCache.translate(
               (template.minX + (template.maxX - template.minX) * randomX) / (0.80701756F * 19.826086F),
               (template.minY + (template.maxY - template.minY) * randomY) / (2.7058823F * 5.9130435F),
               (template.minZ + (template.maxZ - template.minZ) * randomZ) / (3.6626506F * 4.368421F)
            );
            // The same random values used for the position are mapped from [0,1) to [-1,1). For
            // example, randomX 0.75 gives offsetX 0.5, so the direction follows the offset from
            // the box centre.
            float offsetX = randomX * 2.0F - 1.0F;
            float offsetY = randomY * 2.0F - 1.0F;
            float offsetZ = randomZ * 2.0F - 1.0F;
            float dirX = offsetX * (-1.9615383F * 0.50980395F);
            float dirY = offsetY * (1.5416666F * -0.6486487F);
            float dirZ = offsetZ * (-0.37254903F * 2.6842105F);
            // The horizontal length lets atan2 give pitch relative to the XZ plane.
            float horizontal = MathUtils.sqrtFloat(dirX * dirX + dirZ * dirZ);
            // radians to degrees
            projectile.prevYaw = projectile.yaw = (float)(Math.atan2((double)dirX, (double)dirZ)
               * (42.35294117647059 * 4.25) / (1.4321966509012294 * 2.193548387096774));
            projectile.prevPitch = projectile.pitch = (float)(Math.atan2((double)dirY, (double)horizontal)
               * (212.72727272727272 * 0.8461538461538461) / (0.9920818906073031 * 3.1666666666666665));
            // Drawn at the origin because the translation is already on the matrix stack.
            this.renderer.getRenderState().renderParticle(projectile, 0.0, 0.0, 0.0, 0.0F, partialTicks);
            GlStateCache.pop();
         }

         LightingSetup.setupLightModel();
      }
   }

   public ParticleRenderer2(LivingEntityLayerRenderer renderer) {
      this.renderer = renderer;
   }
}
