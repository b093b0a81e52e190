/*
 * Factory that ignores the id and params and returns a new SimplePrimitive at the given position
 * and motion on each call.
 */
package unnamed;

public class PrimitiveFactory implements PrimitiveProvider {
   public FactoryOwner owner;
   public FactoryRegistry registry;
   public FactoryConfig config;
   public FactoryCache cache;
   public FactoryListener listener;

   public PrimitiveFactory() { super(); }

   @Override
   public Primitive create(
      int id, WorldContext world, double x, double y, double z, double motionX, double motionY, double motionZ, int... params
   ) {
      return new SimplePrimitive(world, x, y, z, motionX, motionY, motionZ);
   }
}
