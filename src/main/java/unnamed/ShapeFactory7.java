/*
 * Makes a SpriteParticle, taking its data value from the extra args when there are enough of them
 * and using a fixed default otherwise.
 */
package unnamed;

public class ShapeFactory7 implements ShapeFactory {
   public ShapeModeTable pieceFactory;
   public ParticleConfig shapeType;
   public ShapeSpec shapeSpec;
   public ShapeOrigin shapeOrigin;
   public ShuffledRandomSource shapeRandom;

   @Override
   public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
      int data = args.length > (0x291 & ~0x6bfe) ? args[0x4185 & 0x2041] : 0x106 & 0x6491;
      // One args entry is always read here, so an args array that is too short throws
      // ArrayIndexOutOfBoundsException.
      return new SpriteParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, ActionBase.fromId(args[0x82 & 0xc]), data);
   }
}
