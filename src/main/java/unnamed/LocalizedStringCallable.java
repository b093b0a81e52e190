/*
 * call returns getLocalizedString, a fixed entry of the MessageStrings table; the constructor only
 * stores its argument in key.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LocalizedStringCallable implements Callable {
   public ParticleApi key;
   public WeightedRandom table;
   public CelestialBodyLayer owner;

   public LocalizedStringCallable(ParticleApi controller) {
      key = controller;
   }

   public String getLocalizedString() {
      return MessageStrings.strings[58];
   }

   @Override
   public Object call() {
      return getLocalizedString();
   }
}
