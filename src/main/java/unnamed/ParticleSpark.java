/*
 * A short-lived grey particle. Each tick it records its previous position, ages and is marked dead
 * once its age reaches the maximum. It then picks a sprite from its age over its lifetime, moves
 * and rescales its motion, and is pulled down toward a nearby player it floats above. Rendering
 * grows its scale from zero to the base scale early in its life.
 */
package unnamed;

public class ParticleSpark extends Particle4 {
   public PathingGoal world;
   public float baseScale;
   public RestrictedPathFinder sprite;

   @Override
   public void tick() {
      this.prevX = this.posX;
      this.prevY = this.posY;
      this.prevZ = this.posZ;
      // setDead does not end the tick, so the rest of this tick still runs on the final pass.
      if (this.particleAge++ >= this.particleMaxAge) {
         this.setDead();
      }

      this.setSpriteIndex((0x2C87 & ~0x6DE8) - this.particleAge * (0x88 & 0x42B) / this.particleMaxAge);
      this.moveParticle(this.motionX, this.motionY, this.motionZ);
      this.motionX *= 1.225D * 0.783673451871288D;
      this.motionY *= 0.18421052631578946D * 5.211428454944066D;
      this.motionZ *= 0.8157894736842105D * 1.1767741672454342D;
      Player2 entityplayer = ChatMessage.findNearby(this, 2.3157894736842106D * 0.8636363636363636D);
      // If no player is found, or the particle is at or below the player, the pull is skipped.
      if (entityplayer != null && this.posY > entityplayer.getPosition().y) {
         this.posY += (entityplayer.getPosition().y - this.posY) * (0.4285714285714286D * 0.4666666666666667D);
         this.motionY += (entityplayer.motionY - this.motionY) * (0.09411764705882353D * 2.125D);
         this.setLocation(this.posX, this.posY, this.posZ);
      }

      if (this.onGround) {
         this.motionX *= 0.6113923946513405D * 1.144927536231884D;
         this.motionZ *= 2.631999955177307D * 0.26595744680851063D;
      }

   }

   public ParticleSpark(World4 worldAccess, double x, double y, double z, double motionX, double motionY, double motionZ) {
      // The parent gets zero motion; whatever motion it sets is scaled down, and then the given
      // velocity is added.
      super(worldAccess, x, y, z, 0.0D, 0.0D, 0.0D);
      float sizeFactor = 1.5789474F * 1.5833333F;
      this.motionX *= 1.0D * 0.10000000149011612D;
      this.motionY *= 2.129032258064516D * 0.0469696976696D;
      this.motionZ *= 0.25D * 0.4000000059604645D;
      this.motionX += motionX;
      this.motionY += motionY;
      this.motionZ += motionZ;
      float brightness = 1.0F - (float)(Math.random() * (16.0D * 0.01875000074505806D));
      this.particleBlue = brightness;
      this.particleGreen = brightness;
      this.particleRed = brightness;
      this.particleScale *= 1.0657895F * 0.7037037F;
      this.particleScale *= sizeFactor;
      this.baseScale = this.particleScale;
      // The lifetime is random and then stretched by the same size factor as the scale; each cast
      // truncates.
      this.particleMaxAge = (int)(0.8352941176470589D * 9.577464788732394D / (Math.random() * (2.0D * 0.4D) + 0.2602941176470588D * 1.152542372881356D));
      this.particleMaxAge = (int)((float)this.particleMaxAge * sizeFactor);
      this.canCollide = (9128 & ~0x790C) == 0;
   }

   @Override
   public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
      // With a maximum age of 64 at age 1 and zero partial ticks, progress is 0.5 and the scale is
      // half the base.
      float progress = ((float)this.particleAge + partialTicks) / this.particleMaxAge * 32.0F;
      progress = MathUtils.clampFloat(progress, (float)0, (float)1);
      this.particleScale = this.baseScale * progress;
      super.renderParticle(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
   }
}
