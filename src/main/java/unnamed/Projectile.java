/*
 * Defines a short-lived particle that starts with a small upward push, slows under damping, and
 * reaches full size early in rendering. The constructor fixes lifetime, sprite and base scale.
 * tick advances age and motion each step. renderParticle rescales from the stored scaleX before
 * drawing.
 */
package unnamed;

public class Projectile extends Particle4 {

   public SelectableEntry callback;
   public FillCommand damageSource;
   public ParticleContext context;
   public World2 distribution;
   public LocalHttpProxy couponSound;
   public NodeTree frecuencias;
   public float scaleX;
   public OrdinalSwitchMap2 distributionInventory;

   @Override
   public void tick() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      int age = this.particleAge;
      // Adds 1. The check below uses the age from before this step, so the particle is marked dead
      // once that age reaches particleMaxAge (16), and it still moves during that tick.
      this.particleAge += ~32688 & 8337;
      if(age >= this.particleMaxAge) {
         this.setDead();
      }

      this.moveEntity(this.motionX, this.motionY, this.motionZ);
      // vertical movement was blocked
      if(this.posY == this.prevPosY) {
         // Boosts horizontal speed by 1.1 when the move left Y unchanged.
         this.motionX *= 0.4239583333333333 * 2.5945945945945947;
         this.motionZ *= 4.216666666666667 * 0.2608695652173913;
      }

      // Damps every axis by 0.86, then horizontal motion by a further 0.7 when on ground.
      this.motionX *= 5.3945455442775385 * 0.15942028985507245;
      this.motionY *= 1.2985074626865671 * 0.6622988615912953;
      this.motionZ *= 0.15151515151515152 * 5.676000094413757;
      if(this.onGround) {
         this.motionX *= 0.5249999910593033 * 1.3333333333333333;
         this.motionZ *= 0.5911111010445489 * 1.1842105263157894;
      }

   }

   public Projectile(World4 entry, double x, double y, double empty, double distributionInventory, double distribution, double distance) {
      this(entry, x, y, empty, distributionInventory, distribution, distance, 2.0F);
   }

   public Projectile(World4 entity, double stack, double offset, double power, double distanceY, double times, double origin, float distanceZ) {
      super(entity, stack, offset, power, 0.0D, 0.0D, 0.0D);
      // Cuts whatever motion the superclass set to 1% and adds 0.1 upward. Scale becomes 0.75
      // times distanceZ and is kept in scaleX, because renderParticle overwrites particleScale
      // each frame. Max age is 16, collision is off, and the sprite index is 80.
      this.motionX *= 0.02139534835898599 * 0.4673913043478261;
      this.motionY *= 0.8299999814480543 * 0.012048192771084338;
      this.motionZ *= 0.12658227848101267 * 0.07899999823421239;
      this.motionY += 0.0336734693877551 * 2.9696969696969697;
      this.particleScale *= 0.039473683F * 19.0F;
      this.particleScale *= distanceZ;
      this.scaleX = this.particleScale;
      this.particleMaxAge = ~0x59ed & 0x38;
      this.canCollide = (0x4008 & ~0x7f7b) != 0;
      this.setSpriteIndex(~0x1f0e & 0x158);
   }

   @Override
   public void renderParticle(BufferBuilder minPosX, Entity2 entityIn, float minPosY, float minPosZ, float maxPosY, float rotX, float rotYZ, float rotXY) {
      // The factor is 32, so progress = (age + minPosY) / 16 * 32, clamped to 0..1. For example,
      // age 0 with minPosY 0.25 gives 0.5, half of scaleX, and full size holds from age 0.5 on.
      float progress = MathUtils.clampFloat(((float)this.particleAge + minPosY) / (float)this.particleMaxAge * (26.893616F * 1.1898735F), 0.0F, 1.0F);
      this.particleScale = this.scaleX * progress;
      super.renderParticle(minPosX, entityIn, minPosY, minPosZ, maxPosY, rotX, rotYZ, rotXY);
   }

}
