/*
 * ShapeFactory that always builds an ExplosionEffect at the given position and speed, ignoring
 * type and params.
 */
package unnamed;

public class SegmentFactory implements ShapeFactory {

   public Cursor3 settings;
   public EffectRegistry host;


   @Override
   public Particle4 createShape(int type, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int ... params) {
      return new ExplosionEffect(world, x, y, z, xSpeed, ySpeed, zSpeed);
   }
}
