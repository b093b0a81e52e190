package unnamed;

public class ParticleFactory2 implements ShapeFactory {

   public ParticleSource source;
   public ParticleOwner owner;

   @Override
   public Particle createShape(int id, World4 world, double x, double y, double z, double motionX, double motionY, double motionZ, int... args) {
      // Ignores id and args; every call builds a new Particle.
      return new Particle(world, x, y, z, motionX, motionY, motionZ);
   }
}
