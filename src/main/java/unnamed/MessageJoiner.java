/*
 * Builds, when called, one string of settings.packNames in iteration order. It puts a fixed
 * ClientStrings entry between names and appends a SplitPatterns marker after each name that is
 * also in incompatiblePackNames.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public class MessageJoiner implements Callable {
   public ParticleApi names;
   public PageStore joinTask;

   public String joinNames() {
      StringBuilder builder = new StringBuilder();

      for (String playerName : this.names.settings.packNames) {
         // The separator is added only before the second and later names, so names A and B give A,
         // separator, B, and an empty list gives an empty string.
         if (builder.length() > 0) {
            builder.append(ClientStrings.STRINGS[51]);
         }

         builder.append(playerName);
         if (this.names.settings.incompatiblePackNames.contains(playerName)) {
            builder.append(SplitPatterns.STRINGS[586]);
         }
      }

      return builder.toString();
   }

   public MessageJoiner(ParticleApi playerList) {
      this.names = playerList;
   }

   @Override
   public Object call() {
      return this.joinNames();
   }
}
