/*
 * Command that takes a player name or id, then text that it parses into a node tree. The tree is
 * copied with the sender and target as context and executed by that target player.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class ScriptRunner extends CommandBase {
   public TranslatableError scriptSource;
   public HealthBarRenderer scriptEngine;

   @Override
   public int getPermissionLevel() {
      // Requires permission level 2 to run.
      return 2;
   }

   @Override
   public void execute(CommandSender sender, String[] args) {
      try {
         // At least two arguments are needed: the target, then text that may span the remaining
         // arguments.
         if (args.length < 2) {
            throw new FormattedException3(FactorStrings.strings[390], new Object[0]);
         } else {
            Player2 target = this.getPlayerByNameOrId(sender, args[0]);
            // Joins args[1] and every later argument, so text containing spaces arrives as
            // separate arguments.
            String text = this.joinFrom(args, 1);

            try {
               ElementChain node = IdentifierCodec.parse(text);
               node = NodeCopier.copyTree(sender, node, target);
               target.execute(node);
            } catch (JsonParseException e) {
               // Reports the root cause's message, or a fixed fallback string when there is no
               // root cause.
               Throwable cause = ExceptionUtils.getRootCause(e);
               throw new LocalizedException2(FactorStrings.strings[391],
                  new Object[]{cause == null ? Messages.STRINGS[5] : cause.getMessage()});
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves unchanged through rethrow, which declares no
         // checked exception.
         throw rethrow(thrown);
      }
   }

   @Override
   public String describe(CommandSender sender) {
      return FactorStrings.strings[390];
   }

   @Override
   public String getName() {
      return FactorStrings.strings[389];
   }

   @Override
   public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
      // Only the first argument is completed, from the online player names; later positions get
      // null.
      return args.length == 1 ? filterCompletions(args, ServerHolder.getInstance().getPlayerNames()) : null;
   }

   @Override
   public boolean canRun(String[] args, int index) {
      // Marks only argument 0, the player name or id, and no other position.
      return index == 0 ? (1 | 0) != 0 : (3 ^ 3) != 0;
   }

   // passes checked exceptions on without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
