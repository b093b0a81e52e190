/*
 * Potion type whose instant check always returns true and whose ready check depends only on the
 * duration.
 */
package unnamed;

public class PotionVariant extends Potion {
   public ValueResolver resolver;
   public ActiveEffect activeEffect;

    @Override
    public boolean isInstant() {
      return (1553 & 1807) != 0;
   }

    @Override
    public boolean isReady(int duration, int amplifier) {
      return duration >= 1 ? (16401 & 12329) != 0 : false;
   }

    public PotionVariant(int id, ResourceLocation location, boolean harmful, int color) {
      super(id, location, harmful, color);
   }
}
