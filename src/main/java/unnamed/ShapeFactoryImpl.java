/*
 * Makes a ParticleEffect at the given position and speed, then passes the same three speed values,
 * cast to float, to setParticleColor as its color components.
 */
package unnamed;

public class ShapeFactoryImpl implements ShapeFactory {

   public BuildPaths paths;
   public NoiseHolder noise;
   public DependencyTracker tracker;

   @Override 
   public Particle4 createShape(int id, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
      Particle4 particle = new ParticleEffect(world, x, y, z, xSpeed, ySpeed, zSpeed);
      particle.setParticleColor((float)xSpeed, (float)ySpeed, (float)zSpeed);
      return particle;
   }
}
