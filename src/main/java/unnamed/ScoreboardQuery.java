package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Raw List and Map types, so callers cast elements themselves.
 */
public interface ScoreboardQuery {
   List findEntries(CommandSender sender, String input, BlockPos pos);

   int countEntries(CommandSender sender, String input);

   Map getAllEntries();

   List listEntries(CommandSender sender);

   /** Runs one command line for the sender (the command block's spelling of countEntries). */
   default int evaluate(CommandSender sender, String input) {
      return this.countEntries(sender, input);
   }
}
