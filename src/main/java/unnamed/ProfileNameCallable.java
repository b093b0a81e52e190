/*
 * A Callable that holds a ProfilerInfoSource and, on each call, returns the name
 * ProfilerInfoSource.nameOf gives for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ProfileNameCallable implements Callable {

   public ProfilerInfoSource profile;

   public ProfileNameCallable(ProfilerInfoSource source) {
      profile = source;
   }

   public String getProfileName() {
      return ProfilerInfoSource.nameOf(profile);
   }

   @Override
   public Object call() {
      return getProfileName();
   }
}
