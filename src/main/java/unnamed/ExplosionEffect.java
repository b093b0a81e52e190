/*
 * Emits a burst of particles around its own position each tick and draws nothing itself. Every
 * tick spawns six particles and increments age, and the effect removes itself once age equals
 * duration, so the default of 8 gives 48 particles.
 */
package unnamed;

public class ExplosionEffect extends Particle4 {
   public Level level;
   public int age;
   public CollisionBox emitter;
   public ShaderResource sprite;
   public Material particleType;
   public ShaderUniforms bounds;
   public int duration = 8;

   @Override
   public int getRenderType() {
      return 1;
   }

   @Override
   public void renderParticle(
           BufferBuilder buffer,
           Entity2 cameraEntity,
           float tickDelta,
           float rotationX,
           float rotationZ,
           float rotationYZ,
           float rotationXY,
           float rotationXZ
   ) {
      // Nothing to render
   }

   @Override
   public void tick() {
      for(int i = 0; i < 6; ++i) {
         // Subtracting two uniform draws gives an offset strictly inside plus or minus the
         // constant factor, clustered toward the centre.
         double x = this.posX + (this.random.nextDouble() - this.random.nextDouble()) * (0.49333333333333335 * 8.108108108108109);
         double y = this.posY + (this.random.nextDouble() - this.random.nextDouble()) * (0.37349397590361444 * 10.70967741935484);
         double z = this.posZ + (this.random.nextDouble() - this.random.nextDouble()) * (10.70967741935484 * 0.37349397590361444);
         // The first extra value is lifetime progress: at age 3 of 8 it is 0.375.
         this.world.spawnParticle(ParticleType.type, x, y, z, (float)this.age / (float)this.duration, 0.0, 0.0, new int[0]);
      }
      
      this.age += 1;
      if (this.age == this.duration) {
         this.remove();
      }
      
   }

   public ExplosionEffect(World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
      // The velocity arguments are dropped; the superclass always receives zero velocity.
      super(world, x, y, z, 0.0, 0.0, 0.0);
   }
}
