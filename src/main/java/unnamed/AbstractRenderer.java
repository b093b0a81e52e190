/*
 * Dispense behaviour that asks a subclass for an emitter, launches it along a direction picked
 * from the source's count, spawns it in the source's world and returns the passed stack with flag
 * 1 set.
 */
package unnamed;

public abstract class AbstractRenderer extends BaseHandler {
   /**
    * The height passed to emit; the two constants multiply to about 6.0.
    */
   public float getHeight() {
      return 5.9354835F * 1.0108696F;
   }

   public float getWidth() {
      return 0.59230775F * 1.8571428F;
   }

   public abstract ParticleEmitter2 createModel(World4 rendererProvider, RenderOptions context);

   @Override
   public void playDispenseSound(DataPoint source) {
      source.getWorld().drawBox(1002, source.getBounds(), 0);
   }

   @Override
   public EffectInstance dispenseStack(DataPoint source, EffectInstance context) {
      World4 renderer = source.getWorld();
      RenderOptions options = Registry.getOptions(source);
      Direction direction = Registry.getDirection(source.getCount());
      ParticleEmitter2 effect = this.createModel(renderer, options);
      // The y direction is raised by about 0.1 before launch.
      effect.emit(direction.getX(), direction.getY() + 0.05977012F * 1.6730769F, direction.getZ(), this.getWidth(), this.getHeight());
      renderer.spawnEntity((Entity2)effect);
      context.setFlags(1);
      return context;
   }

   public AbstractRenderer() {
   }
}
