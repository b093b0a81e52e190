/*
 * Creates a ParticleSpawnerEntity in the given world at the options' origin coordinates.
 */
package unnamed;

public class ParticleSpawnerRenderer extends AbstractRenderer {

   @Override
   public ParticleEmitter2 createModel(World4 world, RenderOptions options) {
      return new ParticleSpawnerEntity(world, options.getOriginX(), options.getOriginY(), options.getOriginZ());
   }
}
