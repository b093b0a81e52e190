/*
 * Permission-level-2 command that takes a mode word and an optional count, then sets three
 * settings on the first world's info in one of three patterns and tells admins which mode ran.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RandomizeCommand extends CommandBase {
   public LocalizedLabel randomSource;
   public CrashReport argsParser;
   public MenuButton seedSource;
   public PositionPacket generator;
   public ToggleableBlock helper;

   @Override
   public String getName() {
      return StringTable5.strings[736];
   }

   @Override
   public String describe(CommandSender sender) {
      return CommandStrings.STRINGS[567];
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws CommandException2, CommandSyntaxException {
      // Only one or two arguments are accepted, and anything else raises a syntax error with the
      // usage string.
      if (args.length >= 1 && args.length <= 2) {
         // The default is a random base from 300 to 899 times 20, giving 6000 to 17980.
         int duration = (300 + new Random().nextInt(600)) * 20;
         if (args.length >= 2) {
            // An explicit second argument from 1 to 1000000 replaces the random default; for
            // example 30 gives 600.
            duration = this.parseIntBounded(args[1], 1, 1000000) * 20;
         }

         // Only the world at index 0 is changed.
         ProfilerInfoSource profiler = ServerHolder.getInstance().worlds[0].getWorldInfo();
         if (FactorStrings.STRINGS[219].equalsIgnoreCase(args[0])) {
            // The first mode puts the duration into setSeed and zeroes or clears the other
            // settings.
            profiler.setSeed(duration);
            profiler.setMode(0);
            profiler.setRange(0);
            profiler.setRange(false);
            profiler.setMode(false);
            this.notifyAdmins(sender, this, CommandStrings.STRINGS[568], new Object[0]);
         } else if (CommandStrings.STRINGS[569].equalsIgnoreCase(args[0])) {
            // The second and third modes zero the seed and put the duration into both int setters,
            // differing only in the last boolean passed to setMode.
            profiler.setSeed(0);
            profiler.setMode(duration);
            profiler.setRange(duration);
            profiler.setRange(true);
            profiler.setMode(false);
            this.notifyAdmins(sender, this, CommandStrings.STRINGS[570], new Object[0]);
         } else {
            if (!CommandStrings.STRINGS[571].equalsIgnoreCase(args[0])) {
               throw new CommandSyntaxException(CommandStrings.STRINGS[567], new Object[0]);
            }

            profiler.setSeed(0);
            profiler.setMode(duration);
            profiler.setRange(duration);
            profiler.setRange(true);
            profiler.setMode(true);
            this.notifyAdmins(sender, this, CommandStrings.STRINGS[572], new Object[0]);
         }

      } else {
         throw new CommandSyntaxException(CommandStrings.STRINGS[567], new Object[0]);
      }
   }

   @Override
   public int getPermissionLevel() {
      return 2;
   }

   @Override
   public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
      List list;
      // Completion offers the three mode words only for the first argument; later positions return
      // null.
      if (args.length == 1) {
         String[] options = new String[3];
         options[0] = FactorStrings.STRINGS[219];
         options[1] = CommandStrings.STRINGS[569];
         options[2] = CommandStrings.STRINGS[571];
         list = this.getMatchingStrings(args, options);
      } else {
         list = null;
      }

      return list;
   }
}
