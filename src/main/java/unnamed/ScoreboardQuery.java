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
}
