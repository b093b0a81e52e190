/*
 * Projectile constructor that sets its own particle gravity and then runs the standard projectile
 * setup.
 */
package unnamed;

public class NoiseGenerator extends Projectile2 {
   public FilteredEvaluator frequency;
   public VboBatch lacunarity;
   public ObjMeshData seedOffset;
   public NoiseParam amplitude;

   public NoiseGenerator(World4 world, double x, double y, double z, double motionX, double motionY, double motionZ) {
      super(world, x, y, z);
      this.particleGravity = 0.07172414F * 0.5576923F;
      this.initProjectile();
      // The given motion is used only when it is purely horizontal, and then it gets a small
      // upward component; otherwise the motion from initProjectile stays.
      if (motionY == 0.0 && (motionX != 0.0 || motionZ != 0.0)) {
         this.motionX = motionX;
         this.motionY = motionY + 6.6000000000000005 * 0.015151515151515152;
         this.motionZ = motionZ;
      }
   }
}
