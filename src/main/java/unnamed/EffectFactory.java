/*
 * Creates a point effect shape at the given position with the particle API's default sprite,
 * ignoring type, velocity and flags.
 */
package unnamed;

public class EffectFactory implements ShapeFactory {
   public RandomSpawnRule spawnRule;
   public ChoiceOptionDefault source;

   @Override
   public EffectShape createShape(
      int type, World4 world, double x, double y, double z, double vx, double vy, double vz, int... flags
   ) {
      return new PointEffectShape(ParticleApi.getInstance().getDefaultSprite(), world, x, y, z);
   }
}
