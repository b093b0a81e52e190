/*
 * Wraps a source so that calling it returns the source's eye height as a string.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueCallable2 implements Callable {

   public Particle4 target;
   public ProfilerInfoSource source;
   public ParticleApi owner;


   @Override
   public Object call() {
      // Delegates to getCall, so both return the same text.
      return this.getCall();
   }

   public String getCall() {
      return String.valueOf(ProfilerInfoSource.getEyeHeight(this.source));
   }

   public ValueCallable2(ProfilerInfoSource source) {
      this.source = source;
   }
}
