package unnamed;

public class DefaultShapeFactory implements ShapeFactory {
   public ShapeRegistry registry;
   public ShapeRenderer renderer;
   public ShapeStyle style;
   public ShapeBounds bounds;

   @Override
   public Particle4 createShape(int effect, World4 world, double x, double y, double z, double velX, double velY, double velZ, int... args) {
      // The effect id and the extra args are ignored. Every call creates a new Particle5.
      return new Particle5(world, x, y, z, velX, velY, velZ);
   }
}
